package com.velvadex.weather.bean

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

/**
 * One installed app of ScanActivity's list.
 */
class AppInfoBean(
    val packageName: ObservableField<String>,
    val name: ObservableField<String>,
    val size: ObservableField<String>,
    val icon: ObservableField<Drawable>
)
