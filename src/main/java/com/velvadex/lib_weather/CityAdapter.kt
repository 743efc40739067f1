/*
 * Shows a list of CityItem rows with city_item_layout through CommonAdapter, binds each row to the
 * item variable, and passes an optional tap callback the view and position.
 */
package com.velvadex.lib_weather

import android.content.Context
import android.view.View
import com.velvadex.lib_base.common.CommonAdapter
import com.velvadex.lib_weather.bean.CityItem
import com.velvadex.lib_weather.databinding.CityItemLayoutBinding

class CityAdapter(

    context: Context,
    list: List<CityItem>,
    onItemClick: ((view: View, position: Int) -> Unit)? = null

) : CommonAdapter<CityItem, CityItemLayoutBinding>(
    context,
    R.layout.city_item_layout,
    app.core.app.BR.item,
    list,
    onItemClick
)
