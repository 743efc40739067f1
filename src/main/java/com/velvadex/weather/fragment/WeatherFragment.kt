/*
 * Shows a swipeable pager of per-city weather pages over an animated background view. The city
 * list comes from a lazily created CityRepository as observable data. The observer attached on
 * first resume rebuilds the pages, adapter, indicator and page callback when a new list arrives
 * while needRefresh is set. needRefresh is cleared after each rebuild and set again only when the
 * add button opens CityManagerActivity, so list edits take effect after returning from that
 * screen. Selecting a page pushes its city name and drawer type to the header and background.
 * dynamicView pauses, resumes and is released along with the fragment.
 */
package com.velvadex.weather.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.lib_weather.CityManagerActivity
import com.velvadex.lib_weather.bean.ManagerCity
import com.velvadex.weather.R
import com.velvadex.weather.databinding.FragmentWeatherLayoutBinding
import com.weather.dynamic.BaseDrawer
import weather.data.weather.repository.CityRepository

class WeatherFragment : BaseFragment<FragmentWeatherLayoutBinding, BaseViewModel>(R.layout.fragment_weather_layout) {
    /**
     * After a rebuild, index 0 holds a WeatherCityFragment made without a city, and each observed
     * city follows in list order.
     */
    val fragments = mutableListOf<WeatherCityFragment>()

    private val cityRepository by lazy { CityRepository(requireContext()) }
    private val cities by lazy { cityRepository.cities() }

    private var showedCitys = mutableListOf<ManagerCity>()

    private var needRefresh = true

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.dynamicView.release()
    }

    override fun onPause() {
        super.onPause()
        binding.dynamicView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.dynamicView.resume()
        // The observer from the first resume stays; LiveData pauses and resumes it with the fragment.
        if (cities.hasObservers()) return
        cities.observe(this) {
            // An empty list is never skipped by this check, so it still rebuilds to the single
            // page made without a city when needRefresh is set.
            if (it.isNotEmpty() && showedCitys == it) {
                //本地数据存入了相同城市
                return@observe
            }
            if (!needRefresh) {
                return@observe
            }
            needRefresh = false
            showedCitys.clear()
            showedCitys.addAll(it)
            fragments.clear()
            fragments.add(WeatherCityFragment())
            it.forEach {
                fragments.add(WeatherCityFragment(it))
            }
            // The count includes the extra first page: two cities give three pages, with the
            // indicator starting at 0.
            binding.indicator.setPageCount(fragments.size, 0)
            binding.weatherViewpager.adapter = object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }

                // Each page is known by its own fragment, so pages that Android restores from an earlier
                // list are dropped and these are shown.
                override fun getItemId(position: Int) = fragments[position].hashCode().toLong()

                override fun containsItem(itemId: Long) = fragments.any { it.hashCode().toLong() == itemId }
            }
            // A limit equal to the page count keeps every page created and alive while the user
            // swipes.
            binding.weatherViewpager.offscreenPageLimit = fragments.size
            binding.weatherViewpager.isUserInputEnabled = true
            // Dropping the previous callback stops an earlier rebuild from also reacting to each
            // page selection.
            pageChangeCallback?.let { binding.weatherViewpager.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.tvCity.text = fragments[position].cityName
                    binding.indicator.index = position
                    fragments[position].smoothToTop()
                    binding.dynamicView.drawerType = fragments[position].type
                }
            }.also { binding.weatherViewpager.registerOnPageChangeCallback(it) }
            binding.ivAdd.setOnClickListener {
                needRefresh = true
                startActivity(Intent(requireContext(), CityManagerActivity::class.java))
            }
        }
    }

    fun updateWeather(city: String, type: BaseDrawer.Type) {
        binding.tvCity.text = city
        binding.dynamicView.drawerType = type
    }
}
