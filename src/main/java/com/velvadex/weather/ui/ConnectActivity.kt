/*
 * Connects to a network passed in the launch intent, then watches for the connection once a second
 * for up to 16 seconds. initView reads the network and optional password, starts the connection
 * through WifiUtil, and starts a CountDownTimer. A two-row checklist shows progress: the first
 * tick marks row 0, and succeed marks row 1 once the device reports it is connected to the
 * requested SSID. If the SSID never matches, onFinish shows a failure toast and closes the screen.
 * The timer is cancelled on destroy, and start2 packs the extras that initView reads.
 */
package com.velvadex.weather.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.weather.R
import com.velvadex.weather.adapter.CheckAdapter
import com.velvadex.weather.bean.CheckBean
import com.velvadex.weather.databinding.ActivityCheckBinding
import com.wifi.wifimanager.IWifi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import wifihelper.connect.manager.WifiUtil
import wifihelper.connect.state.WifiStatus

class ConnectActivity :
    BaseActivity<ActivityCheckBinding, BaseViewModel>(R.layout.activity_check) {

    var wifi: IWifi? = null

    var psw: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, wifi stays null, so the let block below never runs: no
        // connection is attempted and no timer starts.
        wifi = intent?.extras?.get(WIFI) as IWifi?
        psw = intent?.extras?.get(WIFI_PASSWORD) as String?
        val wifiUtil = WifiUtil.get(this)
        binding.tvDoing.text = "连接中..."
        binding.ivLottie.setImageAssetsFolder("anim/rubnet_check/images")
        binding.ivLottie.setAnimation("anim/rubnet_check/data.json")
        binding.ivLottie.setRepeatCount(LottieDrawable.INFINITE)
        binding.ivLottie.playAnimation()
        // The list holds exactly two rows: onTick marks row 0 and succeed marks row 1,
        // so both indexes must exist.
        val datas = listOf(
            CheckBean("正在建立连接"),
            CheckBean("正在分配接入")
        )
        setupToolbar(binding.toolbar, "Wifi连接")
        val adapter = CheckAdapter(
            this,
            R.layout.rv_item_check_layout,
            4,
            datas
        )
        binding.rvCheck.adapter = adapter

        val countDownTimer = wifi?.let {w ->
            try {
                // The password path is used whenever an extra was given. Exceptions are only
                // printed, and the timer still starts, so a thrown call ends in the failure toast
                // after 16 seconds.
                psw?.let { wifiUtil.connectWithPassword(w, it) } ?: wifiUtil.connect(w)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            object : CountDownTimer((1000 * 16).toLong(), 1000) { //倒计时16000ms,每1000ms调用一次onTick()

                // 计时完成时会调用
                override fun onFinish() {
                    if (WifiStatus.isConnected(this@ConnectActivity)
                        && w.SSID() == WifiStatus.currentSsid(this@ConnectActivity)
                    ) {
                        succeed(datas)
                    } else {
                        Toast.makeText(this@ConnectActivity, "连接失败", Toast.LENGTH_SHORT).show()
                        this@ConnectActivity.finish()
                    }


                }

                override fun onTick(millisUntilFinished: Long) {
                    // The timer runs for only 16000 ms, so this is always below 120000 and row 0
                    // is marked on the first tick.
                    if (millisUntilFinished < 1000 * 120) {
                        datas[0].complete.set(true)
                    }
                    Log.e("aaaa", "onTick: ${WifiStatus.currentSsid(this@ConnectActivity)}", )
                    // Success needs both a live connection and the current SSID equal to the
                    // target's, so being connected to another network does not count.
                    if (WifiStatus.isConnected(this@ConnectActivity)
                        && w.SSID() == WifiStatus.currentSsid(this@ConnectActivity)
                    ) {
                        // Cancelling stops later ticks and onFinish, so succeed runs only once and
                        // the failure toast is skipped.
                        cancel()
                        succeed(datas)
                    }

                }
            }.start()
        }
        // The timer stops when the activity is destroyed.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) countDownTimer?.cancel()
        })

    }

    /**
     * Marks row 1, refreshes WifiUtil and closes after one second. The delay runs in
     * lifecycleScope, so it is dropped if the activity is destroyed first.
     */
    fun succeed(datas: List<CheckBean>) {
        datas[1].complete.set(true)
        WifiUtil.get(this).update()
        Toast.makeText(this@ConnectActivity, "连接成功", Toast.LENGTH_SHORT).show()
        lifecycleScope.launch {
            delay(1000L)
            finish()
        }
    }

    companion object {
        const val WIFI = "wifi"
        const val WIFI_PASSWORD = "wifi_password"

        /**
         * The extras are put under the same keys that initView reads; a null password means an
         * open connect.
         */
        fun start2(context: Context, wifi: IWifi, password: String? = null) {
            val intent = Intent(context, ConnectActivity::class.java)
            intent.putExtra(WIFI, wifi)
            intent.putExtra(WIFI_PASSWORD, password)
            context.startActivity(intent)
        }
    }
}
