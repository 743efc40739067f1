package app.network.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiFactory {
    /**
     * The weather API's address is the setting "weather.api.url" (a system property); by default it is
     * the weather server on this machine.
     */
    fun create(): WeatherService = Retrofit.Builder()
        .baseUrl(System.getProperty("weather.api.url", "http://127.0.0.1:8091/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(WeatherService::class.java)
}
