/*
 * Lists the saved cities and lets the user add one (up to three) or delete one. onResume observes
 * the repository's LiveData list once. Each emission records the count in size and installs a
 * fresh layout manager and CityManagerAdapter. Tapping a row finishes the activity, and the delete
 * callback removes that city in a coroutine on lifecycleScope.
 */
package com.velvadex.lib_weather

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.lib_weather.databinding.ActivityCityManagerBinding
import kotlinx.coroutines.launch
import weather.data.weather.repository.CityRepository

class CityManagerActivity : BaseActivity<ActivityCityManagerBinding, BaseViewModel>(R.layout.activity_city_manager) {
     /**
      * Count from the latest emission; it is 0 until the first one arrives, so adding is allowed
      * before data loads.
      */
     private var size = 0
    internal val cityRepository by lazy {  CityRepository(this) }
    /**
     * Created once per activity, so the hasObservers check on later resumes sees this same
     * LiveData.
     */
    private val cities by lazy { cityRepository.cities() }



    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar(binding.toolbar,"城市管理")
        binding.ivAdd.setOnClickListener {
            // With three cities size is 3, so the toast shows instead of CityActivity opening.
            if (size < 3){
                startActivity(Intent(this, CityActivity::class.java))
            }else{
                Toast.makeText(this, "左滑删除一些城市再添加吧！", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Each emitted list replaces the adapter, so positions passed to the callbacks index that
        // same list. The observer from the first resume stays; LiveData pauses and resumes it with
        // the activity.
        if (cities.hasObservers()) return
        cities.observe(this, Observer {
            size = it.size
            binding.cityRecyclerView.layoutManager =  object : LinearLayoutManager(this@CityManagerActivity) {}
            binding.cityRecyclerView.adapter = CityManagerAdapter(this,it, { itemView, position ->
                finish()
            },{view, position ->
                lifecycleScope.launch {
                    cityRepository.delete(it[position])
                }
            })
        })
    }
}
