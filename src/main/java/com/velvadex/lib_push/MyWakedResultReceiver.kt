/*
 * Handles JPush wake callbacks by calling the base handler, then logging the wake type.
 */
package com.velvadex.lib_push

import android.content.Context
import android.util.Log
import cn.jpush.android.service.WakedResultReceiver

class MyWakedResultReceiver  : WakedResultReceiver() {
    override fun onWake(context: Context?, type: Int) {
        super.onWake(context, type)
        Log.e("yzy", "MyWakedResultReceiver->onWake->第18行:$type" )
    }
}
