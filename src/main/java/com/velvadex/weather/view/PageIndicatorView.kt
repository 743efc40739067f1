/*
 * Draws count dots in a row centred in the view, white at index and translucent white elsewhere.
 * Setting index redraws, and setPageCount sets count first so that redraw sees both values.
 */
package com.velvadex.weather.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 城市页指示器：每页一个圆点，当前页的圆点不透明。
 */
class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var count = 0
        private set

    var index = 0
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setPageCount(count: Int, index: Int) {
        this.count = count
        this.index = index
    }

    override fun onDraw(canvas: Canvas) {
        // Dots are two heights apart with radius height/3. For example, width 200, height 10 and
        // count 3 give step 20, start (200-40)/2 = 80 and centres at 80, 100 and 120.
        val step = height * 2f
        val start = (width - step * (count - 1)) / 2
        for (i in 0 until count) {
            paint.color = if (i == index) Color.WHITE else 0x66FFFFFF
            canvas.drawCircle(start + i * step, height / 2f, height / 3f, paint)
        }
    }
}
