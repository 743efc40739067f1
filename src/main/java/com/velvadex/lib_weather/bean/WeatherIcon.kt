/*
 * Maps a weather code string to a drawable resource. Text that is not an integer is treated as 99,
 * which falls through to the unknown icon, as does any number outside the listed ranges.
 */
package com.velvadex.lib_weather.bean

import com.velvadex.lib_weather.R

/**
 * 天气现象代码（0–38，99 为未知）对应的图标。
 */
fun weatherIcon(code: String): Int = when (code.toIntOrNull() ?: 99) {
    0, 2 -> R.drawable.weather_sunny
    1, 3 -> R.drawable.weather_clear_night
    in 4..8 -> R.drawable.weather_cloudy
    9 -> R.drawable.weather_overcast
    in 10..19 -> R.drawable.weather_rain
    in 20..25 -> R.drawable.weather_snow
    in 26..29 -> R.drawable.weather_sand
    30, 31 -> R.drawable.weather_fog
    in 32..36 -> R.drawable.weather_wind
    else -> R.drawable.weather_unknown
}
