package com.velvadex.weather.bean

import androidx.databinding.ObservableBoolean

/**
 * One row of a check list; its row shows the done mark once complete is set.
 */
class CheckBean(val name: String) {
    val complete = ObservableBoolean(false)
}
