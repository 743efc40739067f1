package com.velvadex.lib_push

import android.content.Intent
import android.os.Bundle
import app.core.privacy.PrivacyAgreement
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.service.DActivity

class PushActivity : DActivity() {

    // Marks the agreement as accepted, reports the wake-up to JPush and closes.
    fun handleStart(){
        PrivacyAgreement.setAgreed(true)
        JPushInterface.reportWakedData(this, intent?.extras, 8)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleStart()

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleStart()

    }


}
