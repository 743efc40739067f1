/*
 * Lists daily forecast entries: CommonAdapter does the base bind for each row, then the day icon
 * is set from the entry's weatherCodeDayImg. The onItemClick handler is optional and defaults to
 * null.
 */
package com.velvadex.weather.adapter

import android.content.Context
import android.view.View
import com.velvadex.lib_base.common.CommonAdapter
import com.velvadex.lib_base.common.DataBindingViewHolder
import com.velvadex.lib_weather.bean.WeatherDailyBean
import com.velvadex.weather.databinding.ItemDay15ListBinding

class TempDailyAdapter(
    context: Context, layoutId: Int, brId: Int, list: MutableList<WeatherDailyBean.Result.Daily>, onItemClick: ((View, Int) -> Unit)? = null
) : CommonAdapter<WeatherDailyBean.Result.Daily, ItemDay15ListBinding>(context, layoutId, brId, list, onItemClick) {

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemDay15ListBinding>, position: Int) {
        // Calling super first makes the icon assignment below the last write to itemImgDay for
        // this row.
        super.onBindViewHolder(holder, position)
        holder.getBinding().itemImgDay.setImageResource(list[position].weatherCodeDayImg)
    }

}
