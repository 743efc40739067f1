/*
 * Sets up the application in its main process only: key-value storage, activity tracking, OAID
 * lookup, crash reporting, and the privacy and ad SDKs. The first launch only records a
 * first-active timestamp and leaves attribution tracking to initialize(). Later launches start
 * tracking and the foreground MainService directly from onCreate. Tracking writes a has_active
 * flag so that the activation event is sent once per stored key-value state.
 */
package com.velvadex.weather

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.reyun.tracking.sdk.InitParameters
import com.reyun.tracking.sdk.Tracking
import com.tencent.bugly.crashreport.CrashReport
import com.velvadex.lib_base.bases.BaseApplication
import com.velvadex.lib_base.utils.OAIDHelper
import com.velvadex.weather.bean.ConfigBean
import com.velvadex.weather.service.MainService
import weather.core.base.AdConfig
import app.common.base.ActivityLifecycleTracker
import app.core.util.tracking.EventTracker
import app.core.privacy.PrivacyAgreement
import base.common.storage.util.KeyValueStore
import app.lib.lib.SdkInitializer

class App : BaseApplication() {


    companion object {
        var localConfig: ConfigBean.LocalConfig = ConfigBean.LocalConfig() //基础配置
        /**
         * Empty until the OAIDHelper callback delivers a value.
         */
        var oaid =""

        /**
         * Matches this pid against the running processes, and returns null if the list is null,
         * empty or has no match.
         */
        fun getCurrentProcessName(context: Context): String? {
            val pid = android.os.Process.myPid()
            val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            if (mActivityManager.runningAppProcesses != null && mActivityManager.runningAppProcesses.isNotEmpty()) {
                for (appProcess in mActivityManager.runningAppProcesses) {
                    if (appProcess.pid == pid) {
                        return appProcess.processName
                    }
                }
            }
            return null
        }
    }

    /**
     * 配置热云Kit
     */
    fun initTracking() {
        Tracking.setDebugMode(false) // 设置Debug模式

        // 组装初始化参数
        val initParameters = InitParameters()
        initParameters.appKey = AdConfig.trackAppKey
        initParameters.channelId = "_default_" // channelId这里使用默认参数
        initParameters.assetFileName = "$packageName.cert.pem"
        initParameters.oaidLibraryString = "msaoaidsec"

        // 调用Init接口
        Tracking.initWithKeyAndChannelId(this@App, initParameters)

        // 跟踪激活事件
        if (!KeyValueStore.kv.decodeBool("has_active", false)) {
            // Runs only while has_active is unset, so activation is reported once. The flag is set
            // just after, whether or not this ran.
            EventTracker.trackActive()
        }
        KeyValueStore.kv.encode("has_active", true)
    }

    /**
     * 首次启动时 onCreate 留到之后的初始化（热云），SplashActivity 申请完权限后调用。
     */
    fun initialize() {
        initTracking()
    }
    
    override fun onCreate() {
        super.onCreate()

        val currentProcessName = getCurrentProcessName(this@App);
        // 屏蔽进程
        if (!currentProcessName.equals(packageName)) {
            // A null process name also returns here, because a null String never equals
            // packageName.
            return
        }

        // Must run before any kv call below, including the ones in initTracking.
        KeyValueStore.initialize(this@App)
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())

        val helper = OAIDHelper(object : OAIDHelper.Callback {
            override fun onOaidResult(oaid: String) {
                App.oaid = oaid
                if(oaid.isNotEmpty()) {
                    // Only a non-empty OAID marks the SDK as agreed. An empty result leaves the
                    // flag as it is.
                    SdkInitializer.setAgreed(true)
                }
            }
        })
        helper.getDeviceIds(this)


        /*** 腾讯bugly报错 ***/
        CrashReport.initCrashReport(applicationContext, AdConfig.buglyId, false)

        PrivacyAgreement.initAgreement(this, false)

        SdkInitializer.run {
            // The SDK starts unagreed, and the OAID callback is the only path shown that sets it
            // to true.
            setAgreed(false)
            initSdk(
                this@App,
                AdConfig.appId,
                AdConfig.appKey,
                false
            )
            initBaiduNews(this@App, AdConfig.baiduNewsAppId)
        }




        // Zero means no first-active timestamp has been stored yet, so this branch runs on the
        // first launch only.
        if (KeyValueStore.kv.decodeLong("first_active_time", 0) == 0L) {
            // 未激活
            KeyValueStore.kv.encode("first_active_time", System.currentTimeMillis())
        } else {
            // 激活
            initTracking()
            // On Android 8 and later, starting it this way requires MainService to call
            // startForeground promptly.
            ContextCompat.startForegroundService(this, Intent(this, MainService::class.java))
        }
    }
}
