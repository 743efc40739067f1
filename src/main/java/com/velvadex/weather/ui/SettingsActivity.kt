/*
 * Wires two rows of the settings layout to other screens. llFeed opens FeedActivity and the other
 * row opens its own activity. Each one starts with a plain explicit intent carrying no extras, and
 * this screen stays on the back stack.
 */
package com.velvadex.weather.ui

import android.content.Intent
import android.os.Bundle

import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.weather.R
import com.velvadex.weather.databinding.ActivitySettingsBinding

class SettingsActivity:BaseActivity<ActivitySettingsBinding,BaseViewModel>(R.layout.activity_settings){
    override fun initView(savedInstanceState: Bundle?) {
        binding.llFeed.setOnClickListener {
            startActivity(Intent(this@SettingsActivity,FeedActivity::class.java))
        }
        binding.llFuck.setOnClickListener {
            startActivity(Intent(this@SettingsActivity,FuckActivity::class.java))
        }
    }
}
