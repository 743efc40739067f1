/*
 * RecyclerView adapter that inflates one data-binding layout for every row and hands each list
 * item to the row's binding under variable id brId. The list is read directly, so changes to it
 * appear only after the caller notifies the adapter.
 */
package com.velvadex.lib_base.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * One row layout for every item: the item is handed to the row's binding as variable brId.
 */
open class CommonAdapter<T, VB : ViewDataBinding>(
    val context: Context,
    private val layoutId: Int,
    private val brId: Int,
    val list: List<T>,
    private val onItemClick: ((View, Int) -> Unit)? = null
) : RecyclerView.Adapter<DataBindingViewHolder<VB>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<VB> =
        DataBindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder<VB>, position: Int) {
        holder.binding.setVariable(brId, list[position])
        // Binds immediately rather than on the next frame, so a recycled row never shows the
        // previous item's values.
        holder.binding.executePendingBindings()
        // Clicks report the position captured when the row was bound; when onItemClick is null,
        // clicks do nothing.
        holder.itemView.setOnClickListener { onItemClick?.invoke(it, position) }
    }

    override fun getItemCount() = list.size
}
