/*
 * Requests runtime permissions in two phases. setup stores descriptions and permissions in
 * singleton state, so it must run before request and is shared by every caller. request keeps only
 * the permissions that are not yet granted, asks for them through a headless fragment, and checks
 * again when the result arrives. The callback gets the permissions that are still denied and
 * whether the caller should explain why they are needed.
 */
package base.common.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 权限请求：setup 给出说明和权限（按下标一一对应），request 向系统申请其中尚未授予的，
 * 然后把仍被拒绝的权限交给回调。
 */
object PermissionRequester {
    private const val TAG = "PermissionRequester"
    /**
     * Tags the system request, and RequestFragment ignores results that carry any other code.
     */
    private const val REQUEST_CODE = 1121

    private var descriptions: List<String> = emptyList()
    private var permissions: List<String> = emptyList()

    fun setup(descriptions: List<String>, permissions: List<String>) {
        this.descriptions = descriptions
        this.permissions = permissions
    }

    /**
     * @param activity 必须是 FragmentActivity（申请经由其中一个无界面的 Fragment）
     * @param showReason 为 true 时，若仍有权限被拒，回调的第二个参数为 true，由调用方说明原因（如打开设置页）
     * @param onDenied 仍有权限被拒时，在回调之前调用
     * @param callback 仍被拒绝的权限（全部授予时为空）和是否需要说明原因
     */
    fun request(
        activity: Activity,
        showReason: Boolean,
        onDenied: () -> Unit = {},
        callback: (List<String>, Boolean) -> Unit
    ) {
        // Only ungranted permissions go to the system dialog.
        val asked = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // If everything is already granted, the callback runs synchronously with an empty list and
        // false, and no fragment is added.
        if (asked.isEmpty()) {
            callback(emptyList(), false)
            return
        }
        // A description is matched by its index in permissions; if that index has no description,
        // getOrNull logs null instead of throwing.
        asked.forEach { Log.d(TAG, "$it: ${descriptions.getOrNull(permissions.indexOf(it))}") }
        // A new fragment is made for each request; the cast below throws ClassCastException if
        // activity is not a FragmentActivity.
        val fragment = RequestFragment()
        // The grant state is checked again rather than read from grantResults, so the callback
        // sees the state as it is now.
        fragment.onResult = {
            val denied = asked.filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            if (denied.isNotEmpty()) onDenied()
            callback(denied, showReason && denied.isNotEmpty())
        }
        (activity as FragmentActivity).supportFragmentManager.beginTransaction()
            .add(fragment, TAG).commitNow()
        // commitNow above attaches the fragment synchronously, so it is attached before
        // requestPermissions is called on it.
        @Suppress("DEPRECATION")
        fragment.requestPermissions(asked.toTypedArray(), REQUEST_CODE)
    }

    /** 无界面的 Fragment：只负责申请并接收结果，收到后移除自己。 */
    class RequestFragment : Fragment() {
        /**
         * Set by request before the fragment is added; if the system recreates the fragment, this
         * is null and the result is dropped.
         */
        var onResult: (() -> Unit)? = null

        @Suppress("OVERRIDE_DEPRECATION")
        override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<out String>, grantResults: IntArray
        ) {
            if (requestCode != REQUEST_CODE) return
            // The fragment removes itself before calling back. Allowing state loss avoids an
            // exception when the result arrives after the activity has saved its state.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            onResult?.invoke()
        }
    }
}
