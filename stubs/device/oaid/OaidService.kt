// Stand-in for the device's OAID service (the phone maker's identifier service that OAIDHelper asks for the
// advertising id). It answers no id unless the system property "oaid" gives one; the context, which the real
// service is reached through, is not needed here.
package device.oaid

import android.content.Context

object OaidService {
    fun requestOaid(context: Context, listener: (String) -> Unit) {
        listener(System.getProperty("oaid").orEmpty())
    }
}
