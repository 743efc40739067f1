/*
 * Gives each network's connected state as its key, for use as a compareBy selector.
 */
package com.velvadex.weather.fragment

import com.wifi.wifimanager.IWifi

/**
 * 根据是否已连接比较
 */
object WifiConnectedSelector : (IWifi) -> Comparable<*>?{
    override fun invoke(wifi: IWifi): Comparable<*>? {
        return wifi.isConnected()
    }
}
