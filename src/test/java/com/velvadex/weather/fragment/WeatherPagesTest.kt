/*
 * Robolectric tests of the weather tab against the local weather server. They cover the first page
 * for the current location, one page per saved city, restoring a city page, how weather code and
 * sun times map to a background type, and a page whose requests fail. Each test starts the server
 * on a free port and sets weather.api.url before resetting the city database. Expected values are
 * fetched from the same server through ApiFactory, so the checks follow whatever it serves.
 */
package com.velvadex.weather.fragment

import com.velvadex.weather.resetCityDatabase
import com.velvadex.weather.waitFor
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentFactory
import app.network.api.ApiFactory
import app.network.api.WeatherService
import app.weather.data.DynamicData
import app.weather.util.WeatherTypeUtil
import com.velvadex.lib_weather.CityManagerActivity
import com.velvadex.lib_weather.bean.ManagerCity
import com.velvadex.weather.ui.MainActivity
import com.weather.dynamic.BaseDrawer.Type.*
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import weather.data.weather.repository.CityRepository
import weatherserver.WeatherServer

@RunWith(RobolectricTestRunner::class)
class WeatherPagesTest {
    private val nanjing = ManagerCity("320102", "玄武区", "南京", 118.7977, 32.0487)
    private val guangzhou = ManagerCity("440106", "天河区", "广州", 113.3612, 23.1246)

    @Before
    fun setUp() {
        // Port 0 lets the server take any free port, and start returns it for the URL.
        System.setProperty("weather.api.url", "http://127.0.0.1:${WeatherServer.start(0)}/")
        resetCityDatabase()
    }

    @After
    fun tearDown() {
        WeatherServer.stop()
        // Clears the URL so no later test reads this server's address.
        System.clearProperty("weather.api.url")
    }


    /**
     * Builds a new service for each call and blocks until the suspend request returns its
     * Response.
     */
    private fun <T> ask(call: suspend WeatherService.() -> Response<T>) = runBlocking { ApiFactory.create().call() }

    /**
     * Collects every TextView depth first, whether or not it is visible.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Saves the cities, starts the main screen and waits until its first page shows the weather. */
    private fun open(vararg saved: ManagerCity): Pair<MainActivity, WeatherFragment> {
        runBlocking { saved.forEach { CityRepository(RuntimeEnvironment.getApplication()).insertCity(it) } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun weather() = main.supportFragmentManager.fragments.filterIsInstance<WeatherFragment>().firstOrNull()
        // Expects one page for the current location plus one per saved city.
        waitFor { weather()?.fragments?.size == saved.size + 1 }
        val weather = weather()!!
        val here = ask { nowWeather("ip") }.body()!!.results!![0].location.name
        waitFor {
            // Waits until the header matches and both of page 0's lists have rows with no
            // data-binding updates pending, so the assertions read final values.
            weather.binding.tvCity.text.toString() == here && weather.fragments[0].binding.let {
                it.day15Rv.childCount > 0 && it.hour24Rv.childCount > 0 && !it.hasPendingBindings()
            }
        }
        return main to weather
    }

    @Test
    fun firstPageShowsTheWeatherHere() {
        val (_, weather) = open()
        val page = weather.fragments[0].binding
        val now = ask { nowWeather("ip") }.body()!!.results!![0]
        val air = ask { airNow("ip") }.body()!!.results!![0].air.city
        val today = ask { dailyWeather("ip") }.body()!!.results!![0].daily[0]
        val sun = ask { geoSun("ip") }.body()!!.results!![0].sun[0]
        val life = ask { lifeSuggestion("ip") }.body()!!.results!![0].suggestion

        assertEquals(now.location.name, weather.binding.tvCity.text.toString())
        assertEquals(now.now.temperature, page.nowTemp.text.toString())
        assertEquals(now.now.text, page.nowText.text.toString())
        assertEquals("体感温度：${now.now.feels_like}°", page.nowFeelTemp.text.toString())
        assertEquals(now.now.weatherCodeImg, shadowOf(page.nowImg.drawable).createdFromResId)
        assertTrue(page.updateTime.text.startsWith("更新于 "))
        assertEquals(listOf("${today.high}°", "${today.low}°"), listOf(page.tempMax.text.toString(), page.tempMin.text.toString()))
        assertEquals("${air.quality}  ${air.aqi}", page.airQuality.text.toString())
        assertEquals(life.umbrella.details, page.todayDes.text.toString())
        val shown = texts(page.root)
        assertTrue(shown.containsAll(listOf("${now.now.wind_direction}风", "${now.now.wind_scale}级", "${now.now.pressure}mb",
            "${now.now.humidity}%", "PM2.5\n${air.pm25}", "穿衣\n${life.dressing.brief}")))
        // The page shows 24 hourly and 15 daily items, with the first of each labelled as now and
        // today.
        assertEquals(listOf(24, 15), listOf(page.hour24Rv.adapter!!.itemCount, page.day15Rv.adapter!!.itemCount))
        assertTrue("现在" in texts(page.hour24Rv) && "今天" in texts(page.day15Rv))
        // Sun times are compared as zero-padded HH:mm, the same form as the server's strings.
        assertEquals(listOf(sun.sunrise, sun.sunset), listOf(page.ssv.sunriseTime, page.ssv.sunsetTime).map { "%02d:%02d".format(it!!.hour, it.minute) })
        val type = WeatherTypeUtil.convertWeatherType(DynamicData(now.now.code.toInt(), sun.sunrise, sun.sunset))
        assertEquals(type, weather.binding.dynamicView.drawerType)
    }

    @Test
    fun eachSavedCityHasItsPage() {
        val (main, weather) = open(nanjing, guangzhou)
        assertEquals(listOf(null, nanjing, guangzhou), weather.fragments.map { it.managerCity })
        // The indicator has one dot per page and starts on the first.
        assertEquals(listOf(3, 0), listOf(weather.binding.indicator.count, weather.binding.indicator.index))

        weather.binding.weatherViewpager.currentItem = 2
        val page = weather.fragments[2]
        waitFor { weather.binding.tvCity.text.toString() == "广州" && !page.binding.hasPendingBindings() }
        assertEquals(2, weather.binding.indicator.index)
        // A saved city's weather is requested by lat:lng, so the expected temperature uses the
        // same location string.
        val there = ask { nowWeather("${guangzhou.lat}:${guangzhou.lng}") }.body()!!.results!![0].now
        assertEquals(there.temperature, page.binding.nowTemp.text.toString())
        assertNotEquals(DEFAULT, page.type)
        assertEquals(page.type, weather.binding.dynamicView.drawerType)

        // Page 0 has already loaded, so the header, indicator and background switch back without
        // waiting.
        weather.binding.weatherViewpager.currentItem = 0
        assertEquals(listOf(weather.fragments[0].cityName, 0), listOf(weather.binding.tvCity.text.toString(), weather.binding.indicator.index))
        assertEquals(weather.fragments[0].type, weather.binding.dynamicView.drawerType)

        weather.binding.ivAdd.performClick()
        assertEquals(CityManagerActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSavedCityPageKeepsItsCityWhenAndroidRecreatesIt() {
        // Android restores a page with the no-argument constructor, then hands back its arguments.
        val restored = FragmentFactory().instantiate(javaClass.classLoader!!, WeatherCityFragment::class.java.name)
            .apply { arguments = WeatherCityFragment(nanjing).arguments } as WeatherCityFragment
        // The restored page gets its city only from the arguments, so managerCity must be read
        // from them.
        assertEquals(nanjing, restored.managerCity)

        runBlocking { CityRepository(RuntimeEnvironment.getApplication()).insertCity(nanjing) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { main.get().supportFragmentManager.fragments.filterIsInstance<WeatherFragment>().firstOrNull()?.fragments?.size == 2 }
        // After recreate, get() returns the new activity, whose WeatherFragment rebuilds its pages
        // before the saved city's page can show its name.
        main.recreate()
        val weather = main.get().supportFragmentManager.fragments.filterIsInstance<WeatherFragment>().first()
        waitFor { weather.fragments.size == 2 }
        weather.binding.weatherViewpager.currentItem = 1
        waitFor { weather.binding.tvCity.text.toString() == "南京" }
    }

    @Test
    fun backgroundTypeFollowsTheCodeGroupAndTheSun() {
        // In the day list below, 0 and 3 map to clear, 4 and 8 cloudy, 9 overcast, 10 and 19 rain,
        // 25 snow, 26 sand, 30 fog, 31 haze and 36 wind, while 99 falls in no group.
        fun type(code: Int, sunRise: String, sunSet: String) = WeatherTypeUtil.convertWeatherType(DynamicData(code, sunRise, sunSet))
        // From 00:00 to 24:00 it is always day; with sunrise and sunset both at 00:00 it is always night.
        assertEquals(
            listOf(CLEAR_D, CLEAR_D, CLOUDY_D, CLOUDY_D, OVERCAST_D, RAIN_D, RAIN_D, SNOW_D, SAND_D, FOG_D, HAZE_D, WIND_D, DEFAULT),
            listOf(0, 3, 4, 8, 9, 10, 19, 25, 26, 30, 31, 36, 99).map { type(it, "00:00", "24:00") }
        )
        // At night the same groups apply with night types: for example 1 is clear, 5 cloudy and 29
        // sand, while 38 falls past the wind group to DEFAULT.
        assertEquals(
            listOf(CLEAR_N, CLOUDY_N, OVERCAST_N, RAIN_N, SNOW_N, SAND_N, FOG_N, HAZE_N, WIND_N, DEFAULT),
            listOf(1, 5, 9, 13, 20, 29, 30, 31, 32, 38).map { type(it, "00:00", "00:00") }
        )
    }

    @Test
    fun aPageWhoseServerAnswersAnErrorKeepsItsViews() {
        val beijing = ManagerCity("110101", "东城区", "北京", 116.4074, 39.9042)
        // The server answers this location with 404, and the page must survive that.
        assertEquals(404, ask { nowWeather("${beijing.lat}:${beijing.lng}") }.code())
        val (_, weather) = open(beijing)
        val page = weather.fragments[1]
        // Waits until page 1 has a view and settled bindings, then records its texts as the
        // baseline.
        waitFor { page.view != null && !page.binding.hasPendingBindings() }
        val before = texts(page.binding.root)

        weather.binding.weatherViewpager.currentItem = 1
        // Only the page's own update, once all its requests are answered, clears this mark.
        weather.binding.tvCity.text = "?"
        // An empty header shows the page's update has run without getting a city name from the
        // server.
        waitFor { weather.binding.tvCity.text.isEmpty() }
        // Nothing on the page changed: its lists have no adapter, no sunrise is set and the
        // background stays DEFAULT.
        assertEquals(before, texts(page.binding.root))
        assertNull(page.binding.hour24Rv.adapter)
        assertNull(page.binding.day15Rv.adapter)
        assertNull(page.binding.ssv.sunriseTime)
        assertEquals(listOf(DEFAULT, DEFAULT), listOf(page.type, weather.binding.dynamicView.drawerType))
    }
}
