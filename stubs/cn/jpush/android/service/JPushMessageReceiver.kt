// Stand-in for JPush's message receiver. The push service stand-in delivers a custom message as a broadcast
// (action cn.jpush.android.intent.RECEIVE_MESSAGE) with the string extras "message" and "extra"; this turns
// it into onMessage.
package cn.jpush.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.CustomMessage

open class JPushMessageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        onMessage(context, CustomMessage(intent.getStringExtra("message"), intent.getStringExtra("extra")))
    }

    open fun onMessage(context: Context?, customMessage: CustomMessage?) {}
}
