/*
 * Fragment base that inflates layoutId through data binding in onCreateView and ties the binding
 * to the view's lifecycle. It then calls initView once the view exists.
 */
package com.velvadex.lib_base.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Inflates the layout through data binding and hands on to initView.
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel>(private val layoutId: Int) : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws, and it is replaced each time the view is
     * recreated.
     */
    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // viewLifecycleOwner, rather than the fragment, stops LiveData updates in bindings when
        // the view is destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so the view is fully created and the binding is ready when initView
        // runs.
        initView(savedInstanceState)
    }

    abstract fun initView(savedInstanceState: Bundle?)
}
