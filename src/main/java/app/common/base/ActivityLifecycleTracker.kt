/*
 * Counts started activities by adding one on each start and subtracting one on each stop, so a
 * count above zero means some screen is visible. The count changes only after an instance is
 * registered as lifecycle callbacks on the Application.
 */
package app.common.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 记录处于前台（已 start 未 stop）的页面数。
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * Readable anywhere but writable only here; because it lives in the companion, every
         * tracker instance shares it.
         */
        var startedCount = 0
            private set
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
