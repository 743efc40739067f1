/*
 * Gives each network's signal level as its key, for use as a compareBy selector.
 */
package com.velvadex.weather.fragment

import com.wifi.wifimanager.IWifi

/**
 * 根据信号强度比较
 */
object WifiLevelSelector : (IWifi) -> Comparable<*>?{
    override fun invoke(wifi: IWifi): Comparable<*>? {
        return wifi.level()
    }
}
