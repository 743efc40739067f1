/*
 * Robolectric tests of the push entry points, the install-referrer receiver, EventTracker's
 * counters and thresholds, privacy-gated push tracking and the requestPermissions helper. Counters
 * live in KeyValueStore under privacy_event_ keys. Forwarded events are read from Tracking.events
 * and wake reports from JPushInterface.wakedReports, and both are cleared before each test.
 */
package com.velvadex.weather

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.core.privacy.PrivacyAgreement
import base.common.storage.util.KeyValueStore
import cn.jpush.android.api.JPushInterface
import com.reyun.tracking.sdk.Tracking
import com.velvadex.lib_push.MyPushReceiver
import com.velvadex.lib_push.PushActivity
import app.core.util.tracking.EventTracker
import app.core.util.permission.requestPermissions
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class EventAndPermissionTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val kv get() = KeyValueStore.kv
    private fun count(id: String) = kv.decodeInt("privacy_event_$id", 0)

    @Before
    fun clear() {
        Tracking.events.clear()
        JPushInterface.wakedReports.clear()
    }

    @Test
    fun pushActivityReportsWakeAndClosesWithoutAgreeing() {
        // The from extra must come back in the wake report's extras. The activity reports type 8
        // and closes even though the privacy agreement is not accepted.
        val intent = Intent(app, PushActivity::class.java).putExtra("from", "push")
        val activity = Robolectric.buildActivity(PushActivity::class.java, intent).setup().get()
        assertFalse(PrivacyAgreement.isAgreed())
        assertEquals(8, JPushInterface.wakedReports.last().type)
        assertEquals("push", JPushInterface.wakedReports.last().extras?.getString("from"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pushReceiversGetMessageAndWake() {
        MyPushReceiver().onReceive(app, Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").putExtra("message", "hello"))
        // The broadcast reaches its receiver on the main looper, so idle() must run before the
        // logs are read.
        app.sendBroadcast(Intent("cn.jpush.android.intent.WakedReceiver").putExtra("type", 8))
        shadowOf(Looper.getMainLooper()).idle()
        val logs = ShadowLog.getLogsForTag("yzy").map { it.msg }
        assertTrue(logs.any { it.startsWith("MyPushReceiver") && it.contains("hello") })
        assertTrue(logs.any { it.startsWith("MyWakedResultReceiver") && it.endsWith(":8") })
    }

    @Test
    fun installReferrerRecordedWithOrWithoutReferrer() {
        // The referrer extra is optional: both calls count, giving 2.
        SingleInstallBroadcastReceiver().onReceive(app, Intent().putExtra("referrer", "utm_source=x"))
        SingleInstallBroadcastReceiver().onReceive(app, Intent())
        assertEquals(2, count("event_referrer"))
    }

    @Test
    fun trackEventReachesTrackingOnlyWhenAsked() {
        // trackSplash only counts locally, while trackEvent3 counts and also sends event_3, so
        // Tracking sees one event.
        EventTracker.trackSplash()
        EventTracker.trackEvent3()
        assertEquals(listOf("event_3"), Tracking.events)
        assertEquals(1, count("event_splash"))
        assertEquals(1, count("event_3"))
    }

    @Test
    fun incrementCounterFiresOnceOnTheCallAfterTriggerCount() {
        // With trigger 3, calls one to three send nothing and the fourth sends event_x. Calls five
        // to seven send nothing more.
        repeat(3) { EventTracker.incrementCounter("event_x", 3) }
        assertTrue(Tracking.events.isEmpty())
        EventTracker.incrementCounter("event_x", 3)
        assertEquals(listOf("event_x"), Tracking.events)
        repeat(3) { EventTracker.incrementCounter("event_x", 3) }
        assertEquals(listOf("event_x"), Tracking.events)
    }

    @Test
    fun trackEcpmSumsAndAppliesThresholdsOnlyWithin24Hours() {
        // Each amount is added to ecpm_sum, so 500 + 400 + 10 = 910.
        EventTracker.trackEcpm(500.0)
        EventTracker.trackEcpm(400.0) // sum 900: event_5 counted once
        EventTracker.trackEcpm(10.0) // second time over 800: fires
        assertEquals(910.0, kv.decodeDouble("ecpm_sum", 0.0), 0.0)
        assertEquals(listOf("event_5"), Tracking.events)

        // Moves first activation 25 hours back (90,000,000 ms), past the 24-hour window. The
        // amount is still summed to 1010, but the event_5 key stays at 2 and event_6 stays at 0.
        kv.encode("first_active_time", System.currentTimeMillis() - 25 * 60 * 60 * 1000L)
        EventTracker.trackEcpm(100.0)
        assertEquals(1010.0, kv.decodeDouble("ecpm_sum", 0.0), 0.0)
        assertEquals(0, kv.decodeInt("event_6", 0))
        assertEquals(2, kv.decodeInt("event_5", 0))
    }

    @Test
    fun trackPushOnlyWhenAgreedThenTurnsPushOff() {
        // Before agreement, trackPush counts nothing. After it, one call counts once and turns the
        // push-enabled setting off.
        EventTracker.trackPush()
        assertEquals(0, count("event_push"))
        PrivacyAgreement.setAgreed(true)
        EventTracker.trackPush()
        assertEquals(1, count("event_push"))
        assertFalse(kv.decodeBool("privacy_push_enabled", true))
    }

    @Test
    fun allGrantedRunsNextStep() {
        // With both permissions granted beforehand, requestPermissions runs the callback during
        // the call.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
        var next = false
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().requestPermissions { next = true }
        assertTrue(next)
    }

    @Test
    fun deniedOpensAppSettingsWithCode1122() {
        var next = false
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.requestPermissions { next = true }
        val asked = shadowOf(activity).lastRequestedPermission
        // A denial opens the app-details settings screen for a result with request code 1122, and
        // the callback is not run.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1122, settings.requestCode)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        assertFalse(next)
    }
}
