/*
 * Gives each function row of the main clean screen a title, an icon and a click action that starts
 * that feature's screen from the clicked view's context. The clean, power and app-speed rows go
 * through ScanActivity with their type. The cooling row goes straight to CleanActivity, and the
 * three check rows open CheckActivity with a type from its factory calls.
 */
package feature.main.function

import android.content.Context
import com.velvadex.weather.R
import com.velvadex.weather.databinding.FragmentMainCleanBinding
import com.velvadex.weather.databinding.NormalListItemBinding
import com.velvadex.weather.ui.CheckActivity
import com.velvadex.weather.ui.CleanActivity
import com.velvadex.weather.ui.ScanActivity

/**
 * Gives the function rows of fragment_main_clean their titles and icons, and opens each row's screen.
 */
fun bindMainFunction(binding: FragmentMainCleanBinding) {
    binding.rubbishClean.show("垃圾清理", R.drawable.diffuse_clear) { ScanActivity.start(it, ScanActivity.TYPE_CLEAN) }
    binding.savePower.show("超强省电", R.drawable.diffuse_power) { ScanActivity.start(it, ScanActivity.TYPE_POWER) }
    binding.phoneSpeed.show("应用加速", R.drawable.icon_phone_acceleration) {
        ScanActivity.start(it, ScanActivity.TYPE_PHONE_SPEED)
    }
    // TYPE_COOL skips the scan step and lands in CleanActivity's fallback branch.
    binding.deviceCool.show("手机降温", R.drawable.icon_device_cool) { CleanActivity.start(it, CleanActivity.TYPE_COOL) }
    binding.deviceOneSpeed.show("一键测速", R.drawable.icon_net_speed) { CheckActivity.start(it, CheckActivity.speedCheckType()) }
    binding.protectCheck.show("安全检测", R.drawable.icon_protect_check) {
        CheckActivity.start(it, CheckActivity.protectCheckType())
    }
    binding.deviceCheck.show("蹭网检测", R.drawable.icon_device_check) {
        CheckActivity.start(it, CheckActivity.deviceCheckType())
    }
}

/**
 * The context is taken from the clicked view when the click happens, so the row holds no context
 * of its own.
 */
private fun NormalListItemBinding.show(title: String, icon: Int, open: (Context) -> Unit) {
    tvTitle.text = title
    ivIcon.setImageResource(icon)
    root.setOnClickListener { open(it.context) }
}
