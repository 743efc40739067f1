/*
 * Turns a layout resource id into the binding object for a view that is already inflated. The
 * single-view getDataBinder is one when over this app's layouts plus four layouts whose binding
 * classes come from the lib_weather package. It builds a new binding around the given root on
 * every call, and that binding's constructor then finds its own child views by id. The array
 * overload, the tag lookup and the BR-name lookup map nothing and return null, 0 and null.
 */
package com.velvadex.weather

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.velvadex.lib_weather.databinding.ActivityCityBinding
import com.velvadex.lib_weather.databinding.ActivityCityManagerBinding
import com.velvadex.lib_weather.databinding.CityItemLayoutBinding
import com.velvadex.lib_weather.databinding.ManagerCityItemLayoutBinding
import com.velvadex.weather.databinding.*

/**
 * The app's binding for each layout id, as the binding compiler would map them.
 */
class DataBinderMapperImpl : DataBinderMapper() {
    // Each call constructs a fresh object, so two calls for the same view give two separate
    // bindings. A layoutId not listed in the when yields null, and component is passed on to the
    // binding unchanged, even when it is null.
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.activity_check -> ActivityCheckBinding(component, view)
            R.layout.activity_feed -> ActivityFeedBinding(component, view)
            R.layout.activity_fuck -> ActivityFuckBinding(component, view)
            R.layout.activity_main -> ActivityMainBinding(component, view)
            R.layout.activity_scan -> ActivityScanBinding(component, view)
            R.layout.activity_second -> ActivitySecondBinding(component, view)
            R.layout.activity_settings -> ActivitySettingsBinding(component, view)
            R.layout.fragment_mine_layout -> FragmentMineLayoutBinding(component, view)
            R.layout.fragment_weather_layout -> FragmentWeatherLayoutBinding(component, view)
            R.layout.fragment_city_weather_layout -> FragmentCityWeatherLayoutBindingImpl(component, view)
            R.layout.detail_item_layout -> DetailItemLayoutBindingImpl(component, view)
            R.layout.air_detail_grid_layout -> AirDetailGridLayoutBinding(component, view)
            R.layout.life_index_layout -> LifeIndexLayoutBinding(component, view)
            R.layout.item_day_15_list -> ItemDay15ListBinding(component, view)
            R.layout.item_hour_24 -> ItemHour24Binding(component, view)
            R.layout.layout_item_wifi -> LayoutItemWifiBinding(component, view)
            R.layout.layout_wifi_head -> LayoutWifiHeadBinding(component, view)
            // fragment_main_clean gets its Impl class, whose constructor builds one
            // NormalListItemBinding for each of its seven included rows, looked up by the include
            // ids.
            R.layout.fragment_main_clean -> FragmentMainCleanBindingImpl(component, view)
            R.layout.normal_list_item -> NormalListItemBinding(component, view)
            R.layout.dialog_wifi_password -> DialogWifiPasswordBindingImpl(component, view)
            R.layout.rv_item_app_layout -> RvItemAppLayoutBinding(component, view)
            R.layout.rv_item_check_layout -> RvItemCheckLayoutBinding(component, view)
            // These four layouts use binding classes from the lib_weather package but are matched
            // by ids from this module's R.
            R.layout.activity_city -> ActivityCityBinding(component, view)
            R.layout.city_item_layout -> CityItemLayoutBinding(component, view)
            R.layout.activity_city_manager -> ActivityCityManagerBinding(component, view)
            R.layout.manager_city_item_layout -> ManagerCityItemLayoutBinding(component, view)
            else -> null
        }

    // Layouts with several root views get no binding here, whatever the layout id.
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
