// Stand-in for the wifi helper library's connection manager (wifihelper.connect.manager.WifiUtil), over Android's WifiManager.
@file:Suppress("DEPRECATION")

package wifihelper.connect.manager

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import com.wifi.wifimanager.IWifi

class WifiUtil private constructor(context: Context) {
    private val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /** Joins a saved or open network; false for a network that needs a password not yet saved. */
    fun connect(wifi: IWifi): Boolean {
        val id = wifiManager.configuredNetworks?.find { it.SSID == quoted(wifi.SSID()) }?.networkId
            ?: if (wifi.psw().isNullOrEmpty()) wifiManager.addNetwork(config(wifi).apply {
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            }) else return false
        return id != -1 && wifiManager.enableNetwork(id, true)
    }

    /** Saves the network with its WPA password and joins it. */
    fun connectWithPassword(wifi: IWifi, psw: String): Boolean {
        val id = wifiManager.addNetwork(config(wifi).apply {
            allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
            preSharedKey = quoted(psw)
        })
        return id != -1 && wifiManager.enableNetwork(id, true)
    }

    /** Asks for a fresh scan, so that the list shows the new state. */
    fun update() {
        wifiManager.startScan()
    }

    private fun config(wifi: IWifi) = WifiConfiguration().apply { SSID = quoted(wifi.SSID()) }

    private fun quoted(s: String) = "\"$s\""

    companion object {
        fun get(context: Context) = WifiUtil(context.applicationContext)
    }
}
