/*
 * Adapter for CheckBean items using RvItemCheckLayoutBinding; with no overrides, all its behaviour
 * is inherited from CommonAdapter.
 */
package com.velvadex.weather.adapter

import android.content.Context
import com.velvadex.lib_base.common.CommonAdapter
import com.velvadex.weather.bean.CheckBean
import com.velvadex.weather.databinding.RvItemCheckLayoutBinding

class CheckAdapter(
    context: Context, itemLayout: Int, brId: Int, list: List<CheckBean>
) : CommonAdapter<CheckBean, RvItemCheckLayoutBinding>(context, itemLayout, brId, list)
