/*
 * A complaint form in which the commit button scans the radio group for a checked option, shows a
 * success toast and closes if it finds one, and otherwise asks the user to choose.
 */
package com.velvadex.weather.ui

import android.os.Bundle
import android.widget.RadioButton
import android.widget.Toast
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.weather.R
import com.velvadex.weather.databinding.ActivityFuckBinding

class FuckActivity:BaseActivity<ActivityFuckBinding,BaseViewModel>(R.layout.activity_fuck) {
    override fun initView(savedInstanceState: Bundle?) {
        binding.btCommit.setOnClickListener {
            binding.rgFuck.apply {
                // Returns at the first checked button, so with more than one checked the result is
                // the same.
                for (i in 0 until childCount){
                    // Every child of the group must be a RadioButton; any other view type throws
                    // here.
                    val rb = getChildAt(i) as RadioButton
                    if(rb.isChecked){
                        Toast.makeText(this@FuckActivity, "投诉成功~", Toast.LENGTH_SHORT).show()
                        finish()
                        return@setOnClickListener
                    }
                }
            }
            // Reached only when no child was checked.
            Toast.makeText(this, "请选择要投诉的内容", Toast.LENGTH_SHORT).show()

        }
    }
}
