// Stand-in for the animated weather background library's drawer (com.weather.dynamic.BaseDrawer): only its
// weather types, each with the colour that DynamicWeatherView fills itself with (day lighter, night darker).
package com.weather.dynamic

abstract class BaseDrawer {
    enum class Type(val color: Int) {
        DEFAULT(0xFF3F6F9F.toInt()),
        CLEAR_D(0xFF3D8BD9.toInt()), CLEAR_N(0xFF1A2A4F.toInt()),
        CLOUDY_D(0xFF5B8DB8.toInt()), CLOUDY_N(0xFF2B3A55.toInt()),
        OVERCAST_D(0xFF6E7F8E.toInt()), OVERCAST_N(0xFF3A434C.toInt()),
        RAIN_D(0xFF4F6D85.toInt()), RAIN_N(0xFF27384A.toInt()),
        SNOW_D(0xFF7A96B0.toInt()), SNOW_N(0xFF3E4E63.toInt()),
        SAND_D(0xFFA5824E.toInt()), SAND_N(0xFF5A4630.toInt()),
        FOG_D(0xFF8A9399.toInt()), FOG_N(0xFF474D52.toInt()),
        HAZE_D(0xFF8E8466.toInt()), HAZE_N(0xFF4A4536.toInt()),
        WIND_D(0xFF4C8C8A.toInt()), WIND_N(0xFF25474A.toInt())
    }
}
