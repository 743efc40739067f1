/*
 * Picks a screen title and a list of progress rows from the type extra, then hands them to
 * runChecks together with one status line. start stores that extra under the private TYPE key, so
 * callers choose the screen through start.
 */
package com.velvadex.weather.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.weather.R
import com.velvadex.weather.databinding.ActivityCheckBinding

/**
 * The cleaning of a ScanActivity type (or TYPE_COOL), shown as rows that complete in turn.
 */
class CleanActivity : BaseActivity<ActivityCheckBinding, BaseViewModel>(R.layout.activity_check) {

    override fun initView(savedInstanceState: Bundle?) {
        // Any other value, TYPE_COOL included, and a missing extra (null) take the else branch, so
        // the cooling title and rows are the fallback.
        val (title, rows) = when (intent.getStringExtra(TYPE)) {
            ScanActivity.TYPE_CLEAN -> "垃圾清理" to listOf("正在清理缓存垃圾", "正在清理广告垃圾", "正在清理残留文件")
            ScanActivity.TYPE_POWER -> "超强省电" to listOf("正在关闭耗电应用", "正在优化后台进程")
            ScanActivity.TYPE_PHONE_SPEED -> "应用加速" to listOf("正在结束应用进程", "正在释放运行内存")
            else -> "手机降温" to listOf("正在检测发热应用", "正在降低CPU负载")
        }
        runChecks(title, "清理中...", rows)
    }

    companion object {
        private const val TYPE = "type"
        const val TYPE_COOL = "TYPE_COOL"

        fun start(context: Context, type: String) {
            context.startActivity(Intent(context, CleanActivity::class.java).putExtra(TYPE, type))
        }
    }
}
