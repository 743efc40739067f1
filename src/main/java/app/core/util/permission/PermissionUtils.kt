/*
 * Requests the storage-write and fine-location permissions through PermissionRequester and runs
 * toNext once none are left ungranted. If some are refused and the requester's callback sets its
 * reason flag, a long toast is shown and the system app-details settings screen for this package
 * is opened, so the user can grant them by hand. If the flag is false, nothing further happens.
 */
package app.core.util.permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import com.velvadex.weather.R
import base.common.permission.PermissionRequester

/**
 * 打开应用设置页面
 * 当用户拒绝权限时，引导用户前往应用设置手动授予权限
 */
fun Activity.openAppSettings() {
    Toast.makeText(
        applicationContext,
        "请打开对应权限",
        Toast.LENGTH_LONG
    ).show()
    startActivityForResult(
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                "package", packageName, null
            )
        ), 1122
    )
}

/**
 * 请求应用所需权限
 * 检查并请求存储写入和位置权限，如果已授权则执行回调
 * @param onAgreeBtn 同意按钮回调（当前未使用）
 * @param toNext 所有权限都授予后执行的回调
 */
fun Activity.requestPermissions(
    onAgreeBtn: () -> Unit = {},
    toNext: () -> Unit
) {
    val desciprtions = getString(R.string.permission_desc_write_external_storage) to
            getString(R.string.permission_desc_location)
    
    // Descriptions and permissions are passed as two lists in the same order, storage first and
    // location second.
    PermissionRequester.setup(
        desciprtions.toList(),
        listOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    )

    PermissionRequester.request(
        this,
        true
    ) { unAgreedPermissions: List<String>, showRequestReasonDialog: Boolean ->
        if (unAgreedPermissions.isEmpty()) {
            toNext.invoke()
        } else {
            if (showRequestReasonDialog) {
                openAppSettings()
            }
        }
    }
}
