/*
 * Receives JPush custom messages, lets the base receiver handle them, then logs each message at
 * error level.
 */
package com.velvadex.lib_push

import android.content.Context
import android.util.Log
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.service.JPushMessageReceiver

class MyPushReceiver : JPushMessageReceiver() {
    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
        Log.e("yzy", "MyPushReceiver->onMessage->第18行:$customMessage" )
    }
}
