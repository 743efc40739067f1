/*
 * Starts the weather server, points the app's API URL at it and grants the splash's permissions.
 * It then drives SplashActivity into MainActivity, prints the visible texts of both screens and
 * stops the server.
 */
package com.velvadex.weather

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvadex.weather.ui.MainActivity
import com.velvadex.weather.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weatherserver.WeatherServer
import java.time.Duration

/**
 * The README's start command (not part of the test run): the weather-server stand-in, then App,
 * the launcher SplashActivity and the MainActivity it opens; prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        // The port comes from the weather.port system property, or 8091 when it is unset, and
        // start returns the port used for the URL.
        val port = WeatherServer.start(Integer.getInteger("weather.port", 8091))
        System.setProperty("weather.api.url", "http://127.0.0.1:$port/")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
        )
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(splash)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        // Takes started activities in order until MainActivity, skipping others such as the
        // battery-optimization screen. If none is MainActivity, the sequence ends at null and
        // first throws.
        val intent = generateSequence { shadowOf(splash).nextStartedActivity }
            .first { it.component?.className == MainActivity::class.java.name }
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // 100 rounds of 50 ms looper time plus a 20 ms real sleep give network threads at least 2
        // s of real time and the main looper 5 s of posted work.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        show(main)
        WeatherServer.stop()
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("   $it") }
    }

    /**
     * Walks the tree depth first. A view that is not shown or has no visible area adds nothing,
     * and neither do its children; blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
