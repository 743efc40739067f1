package com.velvadex.lib_push

import android.content.Intent
import android.os.Bundle
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.service.DActivity

class PushActivity : DActivity() {

    // Reports the wake-up to JPush and closes; the privacy agreement is left as the user set it.
    fun handleStart(){
        JPushInterface.reportWakedData(this, intent?.extras, 8)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleStart()

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleStart()

    }


}
