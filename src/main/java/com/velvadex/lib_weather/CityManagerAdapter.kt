/*
 * Binds each ManagerCity row through CommonAdapter's data binding, then routes taps on the row and
 * on its delete control to two optional callbacks.
 */
package com.velvadex.lib_weather

import android.content.Context
import android.view.View
import app.core.app.BR
import com.velvadex.lib_base.common.CommonAdapter
import com.velvadex.lib_base.common.DataBindingViewHolder
import com.velvadex.lib_weather.bean.ManagerCity
import com.velvadex.lib_weather.databinding.ManagerCityItemLayoutBinding

class CityManagerAdapter(context: Context, list: List<ManagerCity>,
                         val onItemClick: ((itemView: View, position: Int) -> Unit)? = null,
                         val onDeleteClick: ((itemView: View, position: Int) -> Unit)? = null)
    : CommonAdapter<ManagerCity, ManagerCityItemLayoutBinding>(context, R.layout.manager_city_item_layout, BR.item, list) {

    override fun onBindViewHolder(holder: DataBindingViewHolder<ManagerCityItemLayoutBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Both listeners are set again on every bind and report the position this bind received. A
        // null callback makes the tap only flush pending bindings.
        holder.binding.cityLayout.setOnClickListener {
            onItemClick?.invoke(it,position)
            holder.binding.executePendingBindings()
        }
        holder.binding.cityDelete.setOnClickListener {
            onDeleteClick?.invoke(it,position)
            holder.binding.executePendingBindings()
        }
    }
}
