package app.weather.data

/**
 * 城市页背景要用的天气：天气现象代码（默认 99 未知）与日出、日落时间（"HH:mm"）。
 */
data class DynamicData(
    var code: Int = 99,
    var sunRise: String = "06:00",
    var sunSet: String = "18:00"
)
