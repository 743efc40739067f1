// Stand-in for the wifi helper library's state queries (wifihelper.connect.state.WifiStatus), over ConnectivityManager and WifiManager.
@file:Suppress("DEPRECATION")

package wifihelper.connect.state

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager

object WifiStatus {
    /** Whether the active network is a connected wifi network. */
    fun isConnected(context: Context): Boolean {
        val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        return info != null && info.type == ConnectivityManager.TYPE_WIFI && info.isConnected
    }

    /** The SSID of the wifi network the device is on, without quotes. */
    fun currentSsid(context: Context): String? {
        val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wm.connectionInfo?.ssid?.removeSurrounding("\"")
    }
}
