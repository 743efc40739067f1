/*
 * Shows one of three timed network checks. start puts a type string on the intent, and initView
 * turns that type into a title and row texts. runChecks then sets up the toolbar, a looping Lottie
 * animation and a CheckAdapter list. A coroutine ticks the rows off before stopping the animation
 * and showing the done text.
 */
package com.velvadex.weather.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.weather.R
import com.velvadex.weather.adapter.CheckAdapter
import com.velvadex.weather.bean.CheckBean
import com.velvadex.weather.databinding.ActivityCheckBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The network checks of the wifi header: speed, protection and devices on the network.
 */
class CheckActivity : BaseActivity<ActivityCheckBinding, BaseViewModel>(R.layout.activity_check) {

    override fun initView(savedInstanceState: Bundle?) {
        // The extra is compared with speedCheckType and protectCheckType only. deviceCheckType, a
        // missing extra and any other string all fall to the else branch, the 蹭网检测 check with
        // three rows.
        val (title, rows) = when (intent.getStringExtra(TYPE)) {
            speedCheckType() -> "网络测速" to listOf("正在测试网络延迟", "正在测试下载速度", "正在测试上传速度")
            protectCheckType() -> "安全检测" to listOf("正在检测ARP攻击", "正在检测DNS劫持", "正在检测SSL加密", "正在检测钓鱼网站")
            else -> "蹭网检测" to listOf("正在扫描局域网设备", "正在识别设备类型", "正在排查陌生设备")
        }
        runChecks(title, "检测中...", rows)
    }

    companion object {
        private const val TYPE = "type"

        fun speedCheckType() = "TYPE_SPEED_CHECK"
        fun protectCheckType() = "TYPE_PROTECT_CHECK"
        fun deviceCheckType() = "TYPE_DEVICE_CHECK"

        /**
         * The type should be one of the three strings above; any other value opens the device
         * check.
         */
        fun start(context: Context, type: String) {
            context.startActivity(Intent(context, CheckActivity::class.java).putExtra(TYPE, type))
        }
    }
}

/**
 * Like ConnectActivity: the rows of activity_check complete one a second, in turn; then the
 * animation stops and the text says the title is done.
 */
internal fun BaseActivity<ActivityCheckBinding, BaseViewModel>.runChecks(title: String, doing: String, rows: List<String>) {
    setupToolbar(binding.toolbar, title)
    binding.tvDoing.text = doing
    binding.ivLottie.setAnimation("anim/rubnet_check/data.json")
    binding.ivLottie.repeatCount = LottieDrawable.INFINITE
    binding.ivLottie.playAnimation()
    val datas = rows.map { CheckBean(it) }
    binding.rvCheck.adapter = CheckAdapter(this, R.layout.rv_item_check_layout, 4, datas)
    // lifecycleScope cancels this coroutine when the activity is destroyed. A screen closed early
    // stops at its next delay and never reaches the final two lines. The four-row security check
    // takes about four seconds.
    lifecycleScope.launch {
        datas.forEach {
            delay(1000)
            it.complete.set(true)
        }
        binding.ivLottie.cancelAnimation()
        // The title with 完成 appended, so 网络测速 becomes 网络测速完成.
        binding.tvDoing.text = "${title}完成"
    }
}
