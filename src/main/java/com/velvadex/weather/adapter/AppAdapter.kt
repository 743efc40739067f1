/*
 * Adapter for AppInfoBean items shown with RvItemAppLayoutBinding; it overrides nothing, so all
 * creation and binding behaviour comes from CommonAdapter.
 */
package com.velvadex.weather.adapter

import android.content.Context
import com.velvadex.lib_base.common.CommonAdapter
import com.velvadex.weather.bean.AppInfoBean
import com.velvadex.weather.databinding.RvItemAppLayoutBinding

class AppAdapter(
        context: Context, itemLayout: Int, brId: Int, list: List<AppInfoBean>
) : CommonAdapter<AppInfoBean, RvItemAppLayoutBinding>(context, itemLayout, brId, list)
