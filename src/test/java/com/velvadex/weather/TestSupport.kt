package com.velvadex.weather

import android.os.Looper
import com.velvadex.lib_weather.db.CityDatabase
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The CityDatabase singleton outlives each test's application and data folder: drop it. */
fun resetCityDatabase() {
    CityDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

/** Runs posted work and frames until Room's queries or network answers have reached the main looper and the check holds. */
fun waitFor(check: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (check()) return
        Thread.sleep(10)
    }
    fail("timed out")
}
