/*
 * Holds a city name and an observable selection flag that bindings can watch.
 */
package com.velvadex.lib_weather.bean

import androidx.databinding.ObservableBoolean

/**
 * 选择城市列表的一项，select 为是否选中。
 */
class CityItem(val name: String) {
    val select = ObservableBoolean()
}
