/*
 * Lets the user pick a province, then a district, then a county, and saves the chosen city as a
 * ManagerCity before closing. Each level's selection is a MutableLiveData whose switchMap loads
 * the next level's list, and each list gets a new CityAdapter whose click handler posts the tapped
 * item. Province and district select their first entry automatically, but a city is saved only
 * after a county is tapped.
 */
package com.velvadex.lib_weather

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.switchMap
import weather.data.weather.repository.CityRepository
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.lib_weather.bean.City
import com.velvadex.lib_weather.bean.CityItem
import com.velvadex.lib_weather.bean.ManagerCity
import com.velvadex.lib_weather.databinding.ActivityCityBinding
import kotlinx.coroutines.launch

class CityActivity :
    BaseActivity<ActivityCityBinding, BaseViewModel>(R.layout.activity_city) {

    private val cityRepository by lazy { CityRepository(this) }
    private val currentProvince = MutableLiveData<CityItem>()
    private val currentDistrict = MutableLiveData<CityItem>()
    private val currentCounty = MutableLiveData<CityItem>()

    /**
     * These are the positions of the highlighted items in the current lists, so a tap can clear
     * the old item's flag; a change at one level resets the next level's index to 0.
     */
    private var currentProvinceIndex = 0
    private var currentDistrictIndex = 0
    private var currentCountyIndex = 0


    /**
     * The coroutine runs in lifecycleScope, so it is cancelled if the activity is destroyed;
     * finish is called only after insertCity returns.
     */
    private fun insertManagerCity(city: City) {
        lifecycleScope.launch {
            cityRepository.insertCity(
                ManagerCity(
                    city.code,
                    city.name_cn,
                    city.district_cn,
                    city.lng,
                    city.lat
                )
            )
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        val toolbar = binding.toolbar
        setupToolbar(toolbar, "添加城市")

        cityRepository.getProvinces().observe(this) {
            val items = it.map { province -> CityItem(province) }
            // The list must not be empty, because the item at the saved index (0 at start) is
            // read; posting it starts the district query.
            currentProvince.postValue(items[currentProvinceIndex].apply { select.set(true) })
            binding.rvProvince.adapter = CityAdapter(this, items) { _, position ->
                items[currentProvinceIndex].select.set(false)
                currentProvince.postValue(items[position].apply { select.set(true) })
                currentProvinceIndex = position
                // Both index writes happen before the posted value is delivered, because postValue
                // dispatches later on the main thread, so the new district list opens on its first
                // entry.
                currentDistrictIndex = 0
            }
        }

        // switchMap keeps only the query of the latest selection, so an earlier one can't answer later.
        currentProvince.switchMap {
            cityRepository.getDistricts(it.name)
        }.observe(this) { districts ->
            val items = districts.map { district -> CityItem(district) }
            currentDistrict.postValue(items[currentDistrictIndex].apply { select.set(true) })
            binding.rvDistrict.adapter = CityAdapter(this, items) { _, position ->
                items[currentDistrictIndex].select.set(false)
                currentDistrict.postValue(items[position].apply { select.set(true) })
                currentDistrictIndex = position
                currentCountyIndex = 0
            }
        }

        currentDistrict.switchMap {
            // These values are not null here, because districts are only requested after a
            // province has been posted.
            val province = currentProvince.value!!.name
            val district = currentDistrict.value!!.name
            cityRepository.getCounties(province, district)
        }.observe(this) { counties ->
            val items = counties.map { county -> CityItem(county) }
            // No county is posted here, so nothing is saved until a county is tapped.
            binding.rvCounty.adapter = CityAdapter(this, items) { _, position ->
                items[currentCountyIndex].select.set(false)
                currentCounty.postValue(items[position].apply { select.set(true) })
                currentCountyIndex = position
            }
        }

        //县市级别
        currentCounty.switchMap {
            val province = currentProvince.value!!.name
            val district = currentDistrict.value!!.name
            val county = currentCounty.value!!.name
            cityRepository.getCity(province, district, county)
        }.observe(this) {
            // Every City the query emits is inserted and then closes the activity.
            insertManagerCity(it)
        }
    }


}
