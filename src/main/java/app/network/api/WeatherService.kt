/*
 * Retrofit declarations for six weather endpoints, each a suspend call that takes the same
 * location query parameter. Each call returns the raw Response, so callers check the HTTP status
 * and a possibly null body themselves. Fixed query parameters in the paths set the shape of each
 * request, such as 24 hours of hourly data and 15 days of daily data.
 */
package app.network.api

import com.velvadex.lib_weather.bean.AirNowBean
import com.velvadex.lib_weather.bean.GeoSunBean
import com.velvadex.lib_weather.bean.LifeSuggestionBean
import com.velvadex.lib_weather.bean.WeatherDailyBean
import com.velvadex.lib_weather.bean.WeatherHourlyBean
import com.velvadex.lib_weather.bean.WeatherNowBean
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 天气接口（v3）。location 为 "ip"（按请求方的位置）或 "纬度:经度"。
 */
interface WeatherService {
    @GET("v3/weather/now.json")
    suspend fun nowWeather(@Query("location") location: String): Response<WeatherNowBean>

    /**
     * scope=city asks for the city-wide figures that AirNowBean reads from air.city.
     */
    @GET("v3/air/now.json?scope=city")
    suspend fun airNow(@Query("location") location: String): Response<AirNowBean>

    @GET("v3/weather/hourly.json?hours=24")
    suspend fun hourlyWeather(@Query("location") location: String): Response<WeatherHourlyBean>

    @GET("v3/weather/daily.json?days=15")
    suspend fun dailyWeather(@Query("location") location: String): Response<WeatherDailyBean>

    @GET("v3/geo/sun.json?days=1")
    suspend fun geoSun(@Query("location") location: String): Response<GeoSunBean>

    @GET("v3/life/suggestion.json")
    suspend fun lifeSuggestion(@Query("location") location: String): Response<LifeSuggestionBean>
}
