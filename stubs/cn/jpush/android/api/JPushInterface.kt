// Stand-in for JPush's API object: the push service that is told when the app was woken up. It keeps each
// report so that it can be read back.
package cn.jpush.android.api

import android.content.Context
import android.os.Bundle

object JPushInterface {
    class WakedReport(val extras: Bundle?, val type: Int)

    val wakedReports = mutableListOf<WakedReport>()

    fun reportWakedData(context: Context, extras: Bundle?, type: Int) {
        wakedReports.add(WakedReport(extras, type))
    }
}
