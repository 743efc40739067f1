/*
 * Wires the rows of this screen to navigation: two rows start app activities, and two open HTML
 * pages bundled with the app in WebActivity through WebActivity.start. The version label shows a
 * fixed string instead of a value read at runtime.
 */
package com.velvadex.weather.fragment

import android.content.Intent
import android.os.Bundle
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.lib_permission.WebActivity
import com.velvadex.weather.R
import com.velvadex.weather.databinding.FragmentMineLayoutBinding
import com.velvadex.weather.ui.FeedActivity
import com.velvadex.weather.ui.FuckActivity

class MineFragment : BaseFragment<FragmentMineLayoutBinding, BaseViewModel>(R.layout.fragment_mine_layout) {
    override fun initView(savedInstanceState: Bundle?) {
        binding.llFeed.setOnClickListener {
            startActivity(Intent(requireContext(), FeedActivity::class.java))
        }
        binding.llFuck.setOnClickListener {
            startActivity(Intent(requireContext(), FuckActivity::class.java))
        }
        // These URLs point to files packaged in the app's assets folder, so both pages load with
        // no network connection.
        binding.llPrivacy.setOnClickListener {
            WebActivity.start(requireContext(), "file:///android_asset/privacy.html")
        }
        binding.llService.setOnClickListener {
            WebActivity.start(requireContext(), "file:///android_asset/service.html")
        }
        binding.tvVersion.text = "2022.04.20"
    }
}
