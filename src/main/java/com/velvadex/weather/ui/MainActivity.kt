/*
 * The main screen: a ViewPager2 with two fixed fragments, tied to a bottom TabLayout whose icons
 * switch between selected and normal drawables. Swiping is off, so pages change only through the
 * tabs. On the first onResume only, the app asks the system to pin its home-screen widget.
 */
package com.velvadex.weather.ui

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.weather.R
import com.velvadex.weather.databinding.ActivityMainBinding
import com.velvadex.weather.fragment.MineFragment
import com.velvadex.weather.fragment.WeatherFragment
import com.velvadex.weather.view.MyAppWidgetProvider

class MainActivity : BaseActivity<ActivityMainBinding, BaseViewModel>(R.layout.activity_main) {
    /**
     * Both fragments are built once with the activity; createFragment hands back these same
     * instances by position.
     */
    private val fragments: List<Fragment> = listOf(WeatherFragment(), MineFragment())

    private fun addWidget(){
        val mAppWidgetManager: AppWidgetManager =
            getSystemService(Context.APPWIDGET_SERVICE) as AppWidgetManager

        // 我们自定义的广播接收器
        val myProvider = ComponentName(this, MyAppWidgetProvider::class.java)

        // 在 8.0 以上的设备请求创建
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Passing null extras and a null callback means the app gets no notice of whether the
            // user accepted the pin request.
            mAppWidgetManager.requestPinAppWidget(myProvider, null, null)

        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        val tabNames = resources.getStringArray(R.array.tabs)
        val selectedIcons = listOf(
            R.drawable.tab_weather_selected,
            R.drawable.tab_mine_selected,
        )
        val normalIcons = listOf(
            R.drawable.tab_weather_normal,
            R.drawable.tab_mine_normal,
        )
        with(binding) {
            mainViewpager.adapter = object : FragmentStateAdapter(this@MainActivity) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }

            }
            // Keeping every page offscreen means both fragments stay created while the other tab
            // is shown.
            mainViewpager.offscreenPageLimit = fragments.size
            mainViewpager.isUserInputEnabled = false
            // With autoRefresh false, the tabs are built once at attach, so the icon lists and the
            // tabs string array must each have at least two entries.
            TabLayoutMediator(
                bottomTab, mainViewpager,
                false, false
            ) { tab, position ->
                if (position == 0) bottomTab.selectTab(tab)
                tab.setIcon(
                    if (tab.isSelected) selectedIcons[position]
                    else normalIcons[position]
                )
                tab.text = tabNames[position]
            }.attach()

            // Swaps icons on every selection change, since the icons set at attach are not updated
            // automatically.
            bottomTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.setIcon(
                        if (tab.isSelected) selectedIcons[tab.position]
                        else normalIcons[tab.position]
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.setIcon(
                        if (tab.isSelected) selectedIcons[tab.position]
                        else normalIcons[tab.position]
                    )
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

        }
    }
    private var resumeCount = 0
    override fun onResume() {
        super.onResume()
        // The post-increment tests the old value, so the pin request fires on the first resume
        // only and not when the user returns to the screen.
        if(resumeCount++ == 0) addWidget()
    }
}
