/*
 * Shows the splash screen, records whether this is the first launch in a stored flag, and asks for
 * storage and phone-state permissions. In the second callback given to that request, it
 * initializes the app, starts the foreground service and may open the battery-optimization prompt.
 * Separately, each resume schedules a 1.5-second coroutine that opens MainActivity and finishes
 * this screen. Pausing cancels that coroutine, so the timer restarts whenever this screen comes
 * back, for example after the settings prompt closes.
 */
package com.velvadex.weather.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.velvadex.weather.App
import com.velvadex.weather.R
import com.velvadex.weather.service.MainService
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.core.util.tracking.EventTracker
import base.common.storage.util.KeyValueStore
import base.common.permission.PermissionRequester

class SplashActivity : AppCompatActivity() {

    /**
     * Pending delayed navigation; onResume cancels any previous one before launching, so at most
     * one is live.
     */
    private var jumpJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The flag is read before it is set to true below, so only a launch with no stored flag
        // takes the trackSplash branch and every later launch takes trackSplash2.
        val launched = KeyValueStore.kv.decodeBool("launched", false)
        if (launched) {
            EventTracker.trackSplash2()
        } else {
            EventTracker.trackSplash()
        }
        KeyValueStore.kv.encode("launched", true)
        PermissionRequester.setup(
            listOf(
                getString(R.string.permission_desc_write_external_storage),
                getString(R.string.permission_desc_phone),
            ), listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
            )
        )
        PermissionRequester.request(this, false, {
            Log.e("devlog", "MainActivity->onCreate->第25行:被拒绝了")
        }) { unPermissions, _ ->
            (application as App).initialize()
            ContextCompat.startForegroundService(this, Intent(this, MainService::class.java))
            //请求忽略电池优化
            try {
                // isIgnoringBatteryOptimizations and this settings action need API 23 (M), hence
                // the version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
                    val hasIgnored = powerManager.isIgnoringBatteryOptimizations(packageName)
                    // Prompts only when the app is not already exempt, so exempt launches skip the
                    // dialog.
                    if (!hasIgnored) {
                        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                        Log.e("devlog", "SplashActivity->onCreate->第63行:")
                        intent.data = Uri.parse("package:$packageName")
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops navigation if this screen is left or covered within the 1.5 seconds.
        jumpJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        jumpJob?.cancel()
        jumpJob = lifecycleScope.launch {
            delay(1500)
            //延迟后跳转到主页
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            // Finishing removes the splash from the back stack, so Back from MainActivity does not
            // return here.
            finish()
        }
    }
}
