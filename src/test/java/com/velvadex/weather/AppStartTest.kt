/*
 * Robolectric tests of app start-up. They cover what App.onCreate stores and starts, and the
 * splash screen's event count, permission request, service start and delayed hand-off to
 * MainActivity. They also cover the main screen's tabs, widget pinning and the foreground service.
 * Tracking and the KeyValueStore counters record what the app did, and Tracking's lists are
 * cleared before each test.
 */
package com.velvadex.weather

import android.app.Application
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import app.lib.lib.SdkInitializer
import base.common.storage.util.KeyValueStore
import com.reyun.tracking.sdk.Tracking
import com.velvadex.weather.service.MainService
import com.velvadex.weather.ui.MainActivity
import com.velvadex.weather.ui.ProxyTranslateActivity
import com.velvadex.weather.ui.SplashActivity
import com.velvadex.weather.view.MyAppWidgetProvider
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import weather.core.base.AdConfig

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Reads the counter stored under privacy_event_ plus the id, with 0 meaning it was never
     * counted.
     */
    private fun count(id: String) = KeyValueStore.kv.decodeInt("privacy_event_$id", 0)

    @Before
    fun clear() {
        Tracking.inits.clear()
        Tracking.events.clear()
    }

    @Test
    fun firstLaunchStoresTimeAndLaterLaunchesStartTrackingOnce() {
        // Robolectric has already run App.onCreate once for this test, so the first-launch time is
        // set before any call here.
        assertNotEquals(0L, KeyValueStore.kv.decodeLong("first_active_time", 0))
        assertEquals(AdConfig.appId, SdkInitializer.appId)
        assertFalse(SdkInitializer.userAgreed) // no OAID on this device
        // That first start neither inits Tracking nor starts MainService.
        assertTrue(Tracking.inits.isEmpty())
        assertNull(shadowOf(app).nextStartedService)

        (app as App).onCreate()
        (app as App).onCreate()
        // Each of the two extra onCreate calls inits Tracking with the track key, giving two
        // inits. event_active still ends at 1, and MainService is started.
        assertEquals(AdConfig.trackAppKey, Tracking.inits.last().appKey)
        assertEquals(2, Tracking.inits.size)
        assertEquals(1, count("event_active"))
        assertEquals(MainService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }

    @Test
    fun splashTracksAsksPermissionsThenOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(1, count("event_splash"))
        // The splash asks for storage and phone state in a single request, in that order.
        val asked = shadowOf(splash).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_PHONE_STATE), asked.requestedPermissions.toList())

        // Denying both does not stop start-up: App.initialize runs, MainService starts and the
        // battery-optimization settings screen opens.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertEquals(1, Tracking.inits.size) // App.initialize()
        assertEquals(MainService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(splash).nextStartedActivity.action)

        // MainActivity opens only after the splash's delay, which 1500 ms of looper time covers,
        // and the splash then finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)

        // A second splash counts event_splash2, not event_splash.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(1, count("event_splash2"))
    }

    @Test
    fun startEndsOnMainWithTabs() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val next = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = main.binding.bottomTab
        assertEquals(listOf("天气", "我的"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun mainPinsWidgetOnceAndWidgetOpensApp() {
        val manager = AppWidgetManager.getInstance(app)
        // Pinning needs the launcher to report support, and the pause and resume that follow must
        // not pin a second widget.
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        val provider = ComponentName(app, MyAppWidgetProvider::class.java)
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().resume()
        assertEquals(1, manager.getAppWidgetIds(provider).size)

        // The widget created here is given the provider's views, so tapping its text fires the
        // PendingIntent to SplashActivity.
        val id = shadowOf(manager).createWidget(MyAppWidgetProvider::class.java, R.layout.widget_layout)
        shadowOf(manager).getViewFor(id).findViewById<TextView>(R.id.widget_text)!!.performClick()
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun mainServiceRunsInForeground() {
        // Calling create is enough for the service to post its foreground notification with the
        // notification_text string, on a channel that exists.
        val service = Robolectric.buildService(MainService::class.java).create().get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(app.getString(R.string.notification_text), shadowOf(notification).contentText)
        val nm = app.getSystemService(NotificationManager::class.java)
        assertNotNull(nm!!.getNotificationChannel(notification.channelId))
    }

    @Test
    fun proxyTranslateClosesAtOnce() {
        // ProxyTranslateActivity finishes during create, before it is ever resumed.
        assertTrue(Robolectric.buildActivity(ProxyTranslateActivity::class.java).create().get().isFinishing)
    }
}
