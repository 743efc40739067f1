/*
 * Shows the activity_second layout through BaseActivity, and its initView adds no listeners or
 * data of its own.
 */
package com.velvadex.weather.ui

import android.os.Bundle

import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.weather.R
import com.velvadex.weather.databinding.ActivitySecondBinding

class SecondActivity : BaseActivity<ActivitySecondBinding,BaseViewModel>(R.layout.activity_second){
    override fun initView(savedInstanceState: Bundle?) {

    }
}
