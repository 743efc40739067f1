// Stand-in for the Reyun tracking SDK (the tracking service). It keeps what it was told: the debug mode, the
// parameters of each init and every event, so that they can be read back.
package com.reyun.tracking.sdk

import android.content.Context

object Tracking {
    var debug = false
        private set
    val inits = mutableListOf<InitParameters>()
    val events = mutableListOf<String>()

    fun setDebugMode(debug: Boolean) {
        this.debug = debug
    }

    fun initWithKeyAndChannelId(context: Context, parameters: InitParameters) {
        inits.add(parameters)
    }

    fun setEvent(eventId: String) {
        events.add(eventId)
    }
}
