/*
 * Handles an install broadcast by logging its referrer extra and reporting a referrer event. The
 * extra's value itself is not passed to EventTracker.
 */
package com.velvadex.weather

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.core.util.tracking.EventTracker

class SingleInstallBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val referrer = intent.getStringExtra("referrer")
        Log.d("jdoe", "SingleInstallBroadcastReceiver->onReceive->第18行:$referrer")

        EventTracker.trackReferrer()
    }
}
