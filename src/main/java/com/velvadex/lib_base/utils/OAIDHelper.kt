/*
 * Passes the result of OaidService.requestOaid for the given context to the callback given at
 * construction; each getDeviceIds call starts a new request.
 */
package com.velvadex.lib_base.utils

import android.content.Context
import device.oaid.OaidService

/**
 * 向设备的 OAID 服务取 id，结果（取不到时为空串）交给 Callback。
 */
class OAIDHelper(private val callback: Callback) {

    interface Callback {
        fun onOaidResult(oaid: String)
    }

    fun getDeviceIds(context: Context) {
        OaidService.requestOaid(context) { callback.onOaidResult(it) }
    }
}
