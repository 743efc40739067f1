/*
 * RecyclerView adapter like CommonAdapter, but with an open holder and a mutable list that can be
 * replaced, so subclasses can add view types and edit items. Each row's binding gets its item
 * under variable brId, and clicks report the view, the position and the item.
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
 * Like CommonAdapter, for subclasses that add view types of their own; the click hands on the item.
 */
open class CommonSimpleMultiAdapter<T>(
    val context: Context,
    private val layoutId: Int,
    private val brId: Int,
    var list: MutableList<T>,
    val onItemClick: ((View, Int, T) -> Unit)?
) : RecyclerView.Adapter<CommonSimpleMultiAdapter.MyViewHolder>() {

    /**
     * Open and typed to the base ViewDataBinding, so subclasses can use it for rows of other
     * layouts.
     */
    open class MyViewHolder(val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.dataBinding.setVariable(brId, list[position])
        holder.dataBinding.executePendingBindings()
        /**
         * The item is looked up in list at click time using the position from binding, so
         * replacing list changes which item a click reports.
         */
        holder.itemView.setOnClickListener { onItemClick?.invoke(it, position, list[position]) }
    }

    override fun getItemCount() = list.size
}
