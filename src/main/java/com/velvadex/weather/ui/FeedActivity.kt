/*
 * A feedback form in which the commit button checks that the text field is not empty, then shows a
 * success toast and closes. The text itself is not used anywhere else in this screen.
 */
package com.velvadex.weather.ui

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.weather.R
import com.velvadex.weather.databinding.ActivityFeedBinding

class FeedActivity:BaseActivity<ActivityFeedBinding,BaseViewModel>(R.layout.activity_feed) {
    override fun initView(savedInstanceState: Bundle?) {
        binding.btCommit.setOnClickListener {
            // TextUtils.isEmpty is true only for zero length, so text made only of spaces counts
            // as content.
            if(TextUtils.isEmpty(binding.etContent.text.toString())){
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            }else{
                Toast.makeText(this, "反馈成功~", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }
}
