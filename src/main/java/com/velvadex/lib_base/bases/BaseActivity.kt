package com.velvadex.lib_base.bases

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.velvadex.weather.R

/**
 * Sets the layout through data binding and hands on to initView.
 */
abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel>(private val layoutId: Int) :
    AppCompatActivity() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        initView(savedInstanceState)
    }

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * Shows the title, and a back arrow that closes the screen.
     */
    fun setupToolbar(toolbar: Toolbar, title: String) {
        toolbar.title = title
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { finish() }
    }
}
