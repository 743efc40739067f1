/*
 * Gson model of the daily forecast with two derived properties: an icon resource from the day's
 * weather code, and a short weekday label. Both are computed again on every read.
 */
package com.velvadex.lib_weather.bean

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 逐日预报（v3/weather/daily.json）。date 形如 "2022-04-20"。
 */
data class WeatherDailyBean(val results: List<Result>?) {
    data class Result(val daily: MutableList<Daily>) {
        data class Daily(
            val date: String,
            val text_day: String,
            val code_day: String,
            val high: String,
            val low: String
        ) {
            val weatherCodeDayImg: Int get() = weatherIcon(code_day)

            /** 今天为 "今天"，其余为星期几。 */
            val shortWeek: String
                get() {
                    val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    // Compares today's date, formatted in the device time zone, with date; the
                    // parse below throws if date is not in yyyy-MM-dd form.
                    if (date == format.format(Date())) return "今天"
                    val day = Calendar.getInstance().apply { time = format.parse(date)!! }
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives
                    // an index into WEEK, which starts at Sunday.
                    return WEEK[day.get(Calendar.DAY_OF_WEEK) - 1]
                }
        }
    }
}

private val WEEK = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
