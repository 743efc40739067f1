/*
 * Gson model of the hourly forecast with a derived icon and display time. showTime gives "现在" when
 * time starts with the current yyyy-MM-dd'T'HH in the device time zone. Otherwise it takes
 * characters 11 to 15, which are the HH:mm part of the time string.
 */
package com.velvadex.lib_weather.bean

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 逐小时预报（v3/weather/hourly.json）。time 形如 "2022-04-20T14:00:00+08:00"。
 */
data class WeatherHourlyBean(val results: List<Result>?) {
    data class Result(val hourly: MutableList<Hour>) {
        data class Hour(
            val time: String,
            val text: String,
            val code: String,
            val temperature: String,
            val wind_direction: String
        ) {
            val weatherCodeImg: Int get() = weatherIcon(code)

            /** 当前这一小时为 "现在"，其余为 "HH:mm"。 */
            val showTime: String
                get() = if (time.startsWith(SimpleDateFormat("yyyy-MM-dd'T'HH", Locale.CHINA).format(Date()))) "现在"
                else time.substring(11, 16)
        }
    }
}
