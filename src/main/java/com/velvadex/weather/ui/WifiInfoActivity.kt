/*
 * Shows one network that arrives as a serializable extra. The toolbar's back arrow closes the
 * screen, and below it are the network's name and a three-line summary of signal level, saved
 * state and password state. start puts the network under the WIFI key, and onCreate expects that
 * extra to be there.
 */
package com.velvadex.weather.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.velvadex.weather.R
import com.wifi.wifimanager.IWifi

/**
 * The details of the network it was given: name, signal, saved, password.
 */
class WifiInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wifi_info)
        // There is no null check before the cast, so opening the screen without the extra, or with
        // an object that is not an IWifi, throws here.
        val wifi = intent.getSerializableExtra(WIFI) as IWifi
        findViewById<Toolbar>(R.id.toolbar)!!.apply {
            title = "网络详情"
            setNavigationIcon(R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { finish() }
        }
        findViewById<TextView>(R.id.tv_wifi_name)!!.text = wifi.name()
        findViewById<TextView>(R.id.tv_wifi_info)!!.text = listOf(
            "信号强度：${wifi.level()}",
            if (wifi.isSaved) "已保存" else "未保存",
            if (wifi.psw().isNullOrEmpty()) "无密码" else "密码保护：${wifi.psw()}"
        ).joinToString("\n")
    }

    companion object {
        private const val WIFI = "wifi"

        fun start(context: Context, wifi: IWifi) {
            context.startActivity(Intent(context, WifiInfoActivity::class.java).putExtra(WIFI, wifi))
        }
    }
}
