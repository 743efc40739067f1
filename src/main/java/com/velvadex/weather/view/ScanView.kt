package com.velvadex.weather.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

/**
 * The picture of activity_scan that stands for what is being scanned.
 */
class ScanView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    fun setPic(@DrawableRes pic: Int) {
        setImageResource(pic)
    }
}
