/*
 * Shows the weather for one city. When the page resumes, it makes a fixed sequence of suspend
 * calls to the weather service: current conditions, air, hourly, daily, sunrise and sunset, then
 * life suggestions. Each section is filled only when its response code is 200, and it uses the
 * first result. The weather code and sun times are collected in a shared DynamicData object. That
 * object is turned into a drawer type after all the calls finish, and the type is passed with the
 * city name to the parent WeatherFragment.
 */
package com.velvadex.weather.fragment

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.tianma8023.model.Time
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.lib_weather.bean.AirNowBean
import com.velvadex.lib_weather.bean.GeoSunBean
import com.velvadex.lib_weather.bean.LifeSuggestionBean
import com.velvadex.lib_weather.bean.ManagerCity
import com.velvadex.lib_weather.bean.WeatherDailyBean
import com.velvadex.lib_weather.bean.WeatherHourlyBean
import com.velvadex.lib_weather.bean.WeatherNowBean
import com.velvadex.weather.R
import com.velvadex.weather.adapter.TempDailyAdapter
import com.velvadex.weather.adapter.TempHourlyAdapter
import com.velvadex.weather.databinding.FragmentCityWeatherLayoutBinding
import com.weather.dynamic.BaseDrawer
import app.network.api.ApiFactory
import app.weather.data.DynamicData
import app.weather.util.WeatherTypeUtil
import android.os.Bundle
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 城市页
 */
class WeatherCityFragment(managerCity: ManagerCity? = null) :
    BaseFragment<FragmentCityWeatherLayoutBinding, BaseViewModel>(R.layout.fragment_city_weather_layout) {

    // The city rides in the arguments, which Android hands back to a page that it recreates.
    init { arguments = Bundle().apply { putSerializable("managerCity", managerCity) } }
    /**
     * This reads the arguments again on each access, so it follows whatever the page currently
     * holds. It is null when no city was passed.
     */
    val managerCity get() = arguments?.getSerializable("managerCity") as ManagerCity?

    val weatherService = ApiFactory.create()
    /**
     * initWeather sets its code, and initSun sets its sunrise and sunset. initData then reads it
     * to derive type.
     */
    val dynamic = DynamicData()
    /**
     * This stays empty until the current-weather call succeeds. updateParent sends whatever it
     * holds at that point.
     */
    var cityName = ""
    /**
     * This stays DEFAULT until initData converts dynamic.
     */
    var type = BaseDrawer.Type.DEFAULT


    override fun initView(savedInstanceState: Bundle?) {
        lifecycleScope.launchWhenResumed {
            // A city becomes a "lat:lng" query, so lat 39.9 and lng 116.4 give "39.9:116.4".
            // Without a city, the query is "ip".
            managerCity?.run { initData("$lat:$lng") } ?: initData()
        }
    }

    private suspend fun initData(query: String = "ip") {
        initWeather(query)
        initAir(query)
        initHourly(query)
        initDaily(query)
        initSun(query)
        initLifeSuggestion(query)
        // This must run after initWeather and initSun, because it reads the values they store in
        // dynamic. If either call failed, dynamic keeps its earlier values.
        type = WeatherTypeUtil.convertWeatherType(dynamic)
        // This runs even when every request failed, sending the empty name and the derived type.
        updateParent()
    }

    /**
     * 初始化空气
     */
    private suspend fun initAir(query: String = "ip") {
        weatherService.airNow(query)
            .takeIf { it.code() == 200 }
            ?.body()
            ?.run { results?.get(0) }
            ?.also { binding.cityAir = it.air.city }
    }

    /**
     * 初始化15天天气预报
     */
    private suspend fun initDaily(query: String = "ip") {
        weatherService.dailyWeather(query)
            .takeIf { it.code() == 200 }
            ?.body()
            ?.run { results?.get(0) }
            ?.also {
                binding.day15Rv.layoutManager =
                    object : LinearLayoutManager(requireContext(), VERTICAL, false) {
                        // Vertical scrolling is turned off, so the list does not scroll by itself.
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
                binding.day15Rv.adapter =
                    TempDailyAdapter(requireContext(), R.layout.item_day_15_list, 8, it.daily)
                // This is null when no day has shortWeek "今天".
                binding.nowDay = it.daily.find { x -> x.shortWeek == "今天" }
            }
    }

    /**
     * 初始化24小时天气预报
     */
    private suspend fun initHourly(query: String = "ip") {
        weatherService.hourlyWeather(query)
            .takeIf { it.code() == 200 }
            ?.body()
            ?.run { results?.get(0) }
            ?.also {
                // This finds the position of the hour marked "现在", so the list can open with that
                // hour at its leading edge.
                val index = it.hourly.indexOfFirst { x -> x.showTime == "现在" }
                binding.hour24Rv.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false).apply {
                        scrollToPositionWithOffset(index, 0)
                    }
                binding.hour24Rv.adapter =
                    TempHourlyAdapter(requireContext(), R.layout.item_hour_24, 9, it.hourly)
            }
    }

    /**
     * 初始化日出日落
     */
    private suspend fun initSun(query: String = "ip") {
        weatherService.geoSun(query)
            .takeIf { it.code() == 200 }
            ?.body()
            ?.run { results?.get(0) }
            ?.also {
                // Only the first sun entry is used. Times come as "HH:mm" text, so "06:42" splits
                // into hour 6 and minute 42.
                val sun = it.sun[0]
                val rise = sun.sunrise.split(":")
                val sunriseHour = Integer.valueOf(rise[0])
                val sunriseMinute = Integer.valueOf(rise[1])
                val sunset = sun.sunset.split(":")
                val sunsetHour = Integer.valueOf(sunset[0])
                val sunsetMinute = Integer.valueOf(sunset[1])
                binding.ssv.run {
                    sunriseTime = Time(sunriseHour, sunriseMinute)
                    sunsetTime = Time(sunsetHour, sunsetMinute)
                    // The animation starts only after both times are set on the view.
                    startAnimate()
                }
                // The raw strings are stored for the weather-type conversion in initData.
                dynamic.sunRise = sun.sunrise
                dynamic.sunSet = sun.sunset
            }
    }

    /**
     * 初始化生活指数
     */
    private suspend fun initLifeSuggestion(query: String = "ip") {
        weatherService.lifeSuggestion(query)
            .takeIf { it.code() == 200 }
            ?.body()
            ?.run { results?.get(0) }
            ?.also {
                binding.suggestion = it.suggestion
            }
    }

    /**
     * 获取当前天气
     */
    private suspend fun initWeather(query: String = "ip") {

        weatherService.nowWeather(query)
            .takeIf { it.code() == 200 }
            ?.body()
            ?.run { results?.get(0) }
            ?.also {
                binding.nowWeath = it.now
                binding.nowImg.setImageResource(it.now.weatherCodeImg)
                // The update time is the device clock at load time, formatted like "14:05", and
                // not a time taken from the response.
                SimpleDateFormat(
                    "HH:mm",
                    Locale.CHINA
                ).format(System.currentTimeMillis()).also { time ->
                    binding.updateTime.text = "更新于 $time"
                }
                // The code comes as text and is stored as an Int for WeatherTypeUtil.
                dynamic.code = it.now.code.toInt()
                cityName = it.location.name
            }

    }

    fun smoothToTop() {
        // This scrolls the page back to the top. Code outside this fragment can call it.
        binding.scrollView.smoothScrollTo(0, 0)
    }

    /**
     * 更新父页面顶部的天气
     */
    fun updateParent() {
        (parentFragment as WeatherFragment).updateWeather(cityName, type)
    }

}
