/*
 * Gives each network's password value as its key, for use as a compareBy selector.
 */
package com.velvadex.weather.fragment

import com.wifi.wifimanager.IWifi

/**
 * 根据密码比较
 */
object WifiPswSelector : (IWifi) -> Comparable<*>?{
    override fun invoke(wifi: IWifi): Comparable<*>? {
        return wifi.psw()
    }
}
