/*
 * Gson model of current conditions: results may be null, and each result has a location name and a
 * Now block of string readings. Now derives an icon resource from code on every read.
 */
package com.velvadex.lib_weather.bean

/**
 * 实况天气（v3/weather/now.json）。
 */
data class WeatherNowBean(val results: List<Result>?) {
    data class Result(val location: Location, val now: Now) {
        data class Location(val name: String)

        data class Now(
            val text: String,
            val code: String,
            val temperature: String,
            val feels_like: String,
            val pressure: String,
            val humidity: String,
            val wind_direction: String,
            val wind_scale: String
        ) {
            val weatherCodeImg: Int get() = weatherIcon(code)
        }
    }
}
