/*
 * Gson model of the sunrise and sunset response, with one Sun entry for each returned day.
 */
package com.velvadex.lib_weather.bean

/**
 * 日出日落（v3/geo/sun.json），时间为 "HH:mm"。
 */
data class GeoSunBean(val results: List<Result>?) {
    data class Result(val sun: List<Sun>) {
        data class Sun(val date: String, val sunrise: String, val sunset: String)
    }
}
