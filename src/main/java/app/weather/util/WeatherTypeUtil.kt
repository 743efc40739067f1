package app.weather.util

import app.weather.data.DynamicData
import com.weather.dynamic.BaseDrawer
import java.text.SimpleDateFormat
import java.util.Locale

object WeatherTypeUtil {
    /**
     * The weather code's group gives the kind of background; from sunrise until sunset ("HH:mm", compared
     * with the device clock) it is the day one, otherwise the night one. Unknown codes give DEFAULT.
     */
    fun convertWeatherType(dynamic: DynamicData): BaseDrawer.Type {
        val now = SimpleDateFormat("HH:mm", Locale.CHINA).format(System.currentTimeMillis())
        val day = now >= dynamic.sunRise && now < dynamic.sunSet
        fun pick(dayType: BaseDrawer.Type, nightType: BaseDrawer.Type) = if (day) dayType else nightType
        return when (dynamic.code) {
            in 0..3 -> pick(BaseDrawer.Type.CLEAR_D, BaseDrawer.Type.CLEAR_N)
            in 4..8 -> pick(BaseDrawer.Type.CLOUDY_D, BaseDrawer.Type.CLOUDY_N)
            9 -> pick(BaseDrawer.Type.OVERCAST_D, BaseDrawer.Type.OVERCAST_N)
            in 10..19 -> pick(BaseDrawer.Type.RAIN_D, BaseDrawer.Type.RAIN_N)
            in 20..25 -> pick(BaseDrawer.Type.SNOW_D, BaseDrawer.Type.SNOW_N)
            in 26..29 -> pick(BaseDrawer.Type.SAND_D, BaseDrawer.Type.SAND_N)
            30 -> pick(BaseDrawer.Type.FOG_D, BaseDrawer.Type.FOG_N)
            31 -> pick(BaseDrawer.Type.HAZE_D, BaseDrawer.Type.HAZE_N)
            in 32..36 -> pick(BaseDrawer.Type.WIND_D, BaseDrawer.Type.WIND_N)
            else -> BaseDrawer.Type.DEFAULT
        }
    }
}
