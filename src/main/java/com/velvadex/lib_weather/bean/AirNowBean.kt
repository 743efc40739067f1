/*
 * Gson model of the air-quality response: results may be null, and each result's air.city holds
 * the pollutant readings as strings, so callers parse the numbers themselves.
 */
package com.velvadex.lib_weather.bean

/**
 * 空气质量实况（v3/air/now.json），城市的综合数据。
 */
data class AirNowBean(val results: List<Result>?) {
    data class Result(val air: Air) {
        data class Air(val city: City) {
            data class City(
                val aqi: String,
                val quality: String,
                val pm25: String,
                val pm10: String,
                val so2: String,
                val no2: String,
                val co: String,
                val o3: String
            )
        }
    }
}
