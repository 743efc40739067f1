/*
 * Gives each network's saved state as its key, for use as a compareBy selector.
 */
package com.velvadex.weather.fragment

import com.wifi.wifimanager.IWifi

/**
 * 根据是否已保存比较
 */
object WifiSavedSelector : (IWifi) -> Comparable<*>?{
    override fun invoke(wifi: IWifi): Comparable<*>? {
        return wifi.isSaved()
    }
}
