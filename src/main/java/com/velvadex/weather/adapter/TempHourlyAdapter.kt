/*
 * Lists hourly forecast entries: CommonAdapter binds each row first, then the icon is set from
 * weatherCodeImg and the wind label is built from wind_direction.
 */
package com.velvadex.weather.adapter

import android.content.Context
import android.view.View
import com.velvadex.lib_base.common.CommonAdapter
import com.velvadex.lib_base.common.DataBindingViewHolder
import com.velvadex.lib_weather.bean.WeatherHourlyBean
import com.velvadex.weather.databinding.ItemHour24Binding

class TempHourlyAdapter(
        context: Context, layoutId: Int, brId: Int, list: MutableList<WeatherHourlyBean.Result.Hour>, onItemClick: ((View, Int) -> Unit)? = null
) : CommonAdapter<WeatherHourlyBean.Result.Hour, ItemHour24Binding>(context, layoutId, brId, list, onItemClick) {
    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemHour24Binding>, position: Int) {
        // Because super runs first, the icon and wind text written after it are the values the row
        // finally shows.
        super.onBindViewHolder(holder, position)
        // weatherCodeImg is passed straight to setImageResource, so it must hold a drawable
        // resource id.
        holder.getBinding().itemImg.setImageResource(list[position].weatherCodeImg)
        // Short directions get the "风" suffix, longer ones are shown unchanged
        holder.getBinding().wind.text = list[position].wind_direction.takeIf { it.length < 3 }?.plus("风") ?: list[position].wind_direction
    }

}
