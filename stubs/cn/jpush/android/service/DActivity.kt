// Stand-in for JPush's wake-up activity, the one the push service starts to wake the app: a plain Activity.
package cn.jpush.android.service

import android.app.Activity

open class DActivity : Activity()
