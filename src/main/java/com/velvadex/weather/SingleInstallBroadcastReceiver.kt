package com.velvadex.weather

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import fenlaRa.O0O0ou166O0O0ou8bcu166.O000ou160O000ou357u160.O0Ooou16bO0Ooou6d0u16b.EventTracker

class SingleInstallBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Referrer may be null. It is only logged, and trackReferrer runs either way.
        val referrer = intent.getStringExtra("referrer")
        Log.d("jdoe", "SingleInstallBroadcastReceiver->onReceive->第18行:$referrer")

        EventTracker.trackReferrer()
    }
}
