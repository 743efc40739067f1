// Stand-in for JPush's wake-up receiver. The push service stand-in reports a wake-up as a broadcast
// (action cn.jpush.android.intent.WakedReceiver) with the int extra "type"; this turns it into onWake.
package cn.jpush.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

open class WakedResultReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        onWake(context, intent.getIntExtra("type", 0))
    }

    open fun onWake(context: Context?, type: Int) {}
}
