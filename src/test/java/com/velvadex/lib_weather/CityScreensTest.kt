/*
 * Robolectric tests for the saved-city manager, the province-district-county picker and the
 * weather tab's city pages, all run against the bundled city database. Each test resets the
 * database singleton and seeds saved cities through CityRepository, then builds the screens. It
 * polls with waitFor until the asynchronous loads appear in the RecyclerViews, then reads row
 * texts and selection flags.
 */
package com.velvadex.lib_weather

import com.velvadex.weather.resetCityDatabase
import com.velvadex.weather.waitFor
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.lib_weather.bean.ManagerCity
import com.velvadex.weather.fragment.WeatherFragment
import com.velvadex.weather.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import weather.data.weather.repository.CityRepository

@RunWith(RobolectricTestRunner::class)
class CityScreensTest {
    private val hangzhou = ManagerCity("330106", "西湖区", "杭州", 120.1301, 30.2595)
    private val nanjing = ManagerCity("320102", "玄武区", "南京", 118.7977, 32.0487)
    private val shenzhen = ManagerCity("440305", "南山区", "深圳", 113.9304, 22.5333)

    /**
     * Runs before each test so the database is bound to this test's application, and rows saved in
     * one test do not appear in the next.
     */
    @Before
    fun freshDatabase() {
        resetCityDatabase()
    }

    /**
     * insertCity suspends, so seeding runs in runBlocking and each city is stored before the
     * screen starts. Rows come back in the order given.
     */
    private fun save(vararg cities: ManagerCity) = runBlocking {
        val repository = CityRepository(RuntimeEnvironment.getApplication())
        cities.forEach { repository.insertCity(it) }
    }


    /**
     * Reads only the rows the RecyclerView has laid out, which is every row only while the list
     * fits on screen; the lists here hold at most three.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }
    private fun texts(rv: RecyclerView) = rows(rv).map { it.findViewById<TextView>(R.id.city_name)!!.text.toString() }
    private fun selected(rv: RecyclerView) = rows(rv).map { it.findViewById<View>(R.id.city_name)!!.isSelected }

    /**
     * Waits for an attached adapter and exactly one row per seeded city. With no cities, that
     * means an adapter with zero rows.
     */
    private fun manager(vararg saved: ManagerCity): CityManagerActivity {
        save(*saved)
        val activity = Robolectric.buildActivity(CityManagerActivity::class.java).setup().get()
        waitFor { activity.binding.cityRecyclerView.adapter != null && rows(activity.binding.cityRecyclerView).size == saved.size }
        return activity
    }

    @Test
    fun managerListsSavedCitiesOpensThePickerAndCloses() {
        val activity = manager(hangzhou, nanjing)
        assertEquals(listOf("西湖区", "玄武区"), texts(activity.binding.cityRecyclerView))

        activity.binding.ivAdd.performClick()
        // The add button starts the picker only while fewer than three cities are saved;
        // addingStopsAtThreeCities covers the other case.
        assertEquals(CityActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Tapping a row's city_layout closes the manager, while city_delete in
        // deleteRemovesTheTappedRow leaves it open.
        rows(activity.binding.cityRecyclerView)[1].findViewById<View>(R.id.city_layout)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pickerGoesProvinceDistrictCountyAndSavesTheCounty() {
        val manager = manager()
        manager.binding.ivAdd.performClick()
        // Builds the picker from the intent the manager started, so it runs as if opened from the
        // add button.
        val picker = Robolectric.buildActivity(CityActivity::class.java, shadowOf(manager).nextStartedActivity).setup().get()
        // Two county rows mean the whole chain has loaded: the provinces, the first province's
        // districts and the first district's counties.
        waitFor { rows(picker.binding.rvCounty).size == 2 }
        assertEquals(listOf("江苏", "浙江", "广东"), texts(picker.binding.rvProvince))
        assertEquals(listOf(true, false, false), selected(picker.binding.rvProvince))
        assertEquals(listOf("南京", "苏州"), texts(picker.binding.rvDistrict))
        assertEquals(listOf(true, false), selected(picker.binding.rvDistrict))
        assertEquals(listOf("玄武区", "江宁区"), texts(picker.binding.rvCounty))

        // Picking the second county saves it and closes the picker. The manager, still alive, then
        // lists it from the database.
        rows(picker.binding.rvCounty)[1].performClick()
        waitFor { picker.isFinishing }
        assertEquals(listOf(false, true), selected(picker.binding.rvCounty))
        waitFor { rows(manager.binding.cityRecyclerView).size == 1 }
        assertEquals(listOf("江宁区"), texts(manager.binding.cityRecyclerView))
        // The saved row is the county table's full record, with its own code and coordinates, and
        // not something built from the clicked text.
        assertEquals(
            listOf(ManagerCity("320115", "江宁区", "南京", 118.84, 31.9533)),
            (manager.binding.cityRecyclerView.adapter as CityManagerAdapter).list
        )
    }

    @Test
    fun weatherTabHasAPageForEachSavedCity() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun weather() = controller.get().supportFragmentManager.fragments.filterIsInstance<WeatherFragment>().firstOrNull()
        // With nothing saved, the tab has one page, the local one.
        waitFor { weather()?.fragments?.size == 1 }
        val weather = weather()!!

        weather.binding.ivAdd.performClick()
        assertEquals(
            CityManagerActivity::class.java.name,
            shadowOf(controller.get()).nextStartedActivity.component!!.className
        )
        // The cities are saved while the activity is paused, as when the manager screen is in
        // front, and the tab must pick them up after resume.
        controller.pause()
        save(hangzhou, nanjing)
        controller.resume()
        waitFor { weather.fragments.size == 3 }
        // The first page has no ManagerCity, and the saved cities follow in insertion order.
        assertEquals(listOf(null, hangzhou, nanjing), weather.fragments.map { it.managerCity })
        assertEquals(3, weather.binding.weatherViewpager.adapter!!.itemCount)
    }

    @Test
    fun addingStopsAtThreeCities() {
        val activity = manager(hangzhou, nanjing, shenzhen)
        activity.binding.ivAdd.performClick()
        // With three cities saved, the add button only shows this toast and starts nothing.
        assertEquals("左滑删除一些城市再添加吧！", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun deleteRemovesTheTappedRow() {
        val activity = manager(hangzhou, nanjing, shenzhen)
        // Deleting the middle row of three leaves the outer two in their order.
        rows(activity.binding.cityRecyclerView)[1].findViewById<View>(R.id.city_delete)!!.performClick()
        waitFor { rows(activity.binding.cityRecyclerView).size == 2 }
        assertEquals(listOf("西湖区", "南山区"), texts(activity.binding.cityRecyclerView))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun choosingAnotherProvinceMovesTheSelectionAndReloadsTheColumns() {
        // Built without an intent, the picker still loads on its own with the first province
        // selected.
        val picker = Robolectric.buildActivity(CityActivity::class.java).setup().get()
        waitFor { rows(picker.binding.rvCounty).size == 2 }

        // Choosing the second province must move the selection and reload districts and counties,
        // with the first district selected again.
        rows(picker.binding.rvProvince)[1].performClick()
        waitFor { texts(picker.binding.rvCounty) == listOf("西湖区", "余杭区") }
        assertEquals(listOf(false, true, false), selected(picker.binding.rvProvince))
        assertEquals(listOf("杭州", "宁波"), texts(picker.binding.rvDistrict))
        assertEquals(listOf(true, false), selected(picker.binding.rvDistrict))
    }
}
