/*
 * Shows a Wi-Fi list in which an element at position 0 whose type() is "head" is drawn as a header
 * rather than a row. getItemViewType chooses the kind, onCreateViewHolder inflates
 * layout_wifi_head for the header and leaves other kinds to the base adapter, and onBindViewHolder
 * fills each kind. The header shows the first connected network and opens check screens from its
 * buttons. Rows pass connect taps to onItemClick, and setDatas replaces the whole list.
 */
package com.velvadex.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.velvadex.lib_base.common.CommonSimpleMultiAdapter
import com.velvadex.weather.R
import com.velvadex.weather.databinding.LayoutItemWifiBinding
import com.velvadex.weather.databinding.LayoutWifiHeadBinding
import com.velvadex.weather.ui.CheckActivity
import com.velvadex.weather.ui.WifiInfoActivity
import com.wifi.wifimanager.IWifi
import feature.main.function.bindMainFunction

class WifiAdapter(
    context: Context, layoutId: Int, brId: Int, list: List<IWifi>,
    onItemClick: ((View, Int, IWifi) -> Unit)?
) : CommonSimpleMultiAdapter<IWifi>(context, layoutId, brId, list.toMutableList(), onItemClick) {

    override fun getItemViewType(position: Int): Int {
        // Only position 0 can be a header: a "head" element anywhere else, or a first element of
        // another type, becomes an ordinary row.
        return if (position == 0 && list[position].type() == "head") TYPE_HEAD else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return if (viewType == TYPE_HEAD) {
            val head: ViewDataBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_wifi_head, parent, false)
            HeadViewHolder(head)
        } else super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The cast matches the layout_wifi_head binding that onCreateViewHolder inflates for
        // TYPE_HEAD.
        if (holder is HeadViewHolder) {
            (holder.dataBinding as LayoutWifiHeadBinding).apply {
                //判断是否由连接的wifi
                list.find { it.isConnected }?.let {
                    wifiInfoLay.visibility = View.VISIBLE;
                    wifiName.text = it.name()
                } ?: apply {
                    wifiInfoLay.visibility = View.GONE
                    wifiName.text = "移动网络"
                }
                wifiSpeed.setOnClickListener {
                    CheckActivity.start(context, CheckActivity.speedCheckType())
                }
                signalStrength.setOnClickListener {
                    // Passes list[0], the element in the header position.
                    WifiInfoActivity.start(context, list[0])
                }
                protectCheck.setOnClickListener {
                    CheckActivity.start(context, CheckActivity.protectCheckType())
                }
                deviceCheck.setOnClickListener {
                    CheckActivity.start(context, CheckActivity.deviceCheckType())
                }// 功能按钮
                bindMainFunction(layoutMainFuntion)
            }
        } else {
            super.onBindViewHolder(holder, position)
            (holder.dataBinding as LayoutItemWifiBinding).apply {
                wifiConnect.setOnClickListener {
                    // Sends the tapped view, this row's position and its IWifi to the
                    // constructor's onItemClick; nothing happens if that is null.
                    onItemClick?.invoke(it, position, list[position])
                }
            }
        }
    }

    fun setDatas(list: List<IWifi>) {
        // Makes a fresh mutable copy and redraws every row, the header included.
        this.list = list.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Subclass that lets onBindViewHolder pick out the header holder with an is check.
     */
    class HeadViewHolder(headBinding: ViewDataBinding) : MyViewHolder(headBinding)

    companion object {
        const val TYPE_HEAD = 0
        const val TYPE_ITEM = 1
    }
}
