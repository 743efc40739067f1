// Stand-in for the animated weather background view of com.weather.dynamic: a renderer, so here a plain view
// that fills itself with its type's colour. While paused (or once released) it draws no new frames.
package com.weather.dynamic

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

class DynamicWeatherView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var drawerType = BaseDrawer.Type.DEFAULT
        set(value) {
            field = value
            if (!paused) invalidate()
        }

    private var paused = false
    private var released = false

    fun pause() {
        paused = true
    }

    fun resume() {
        if (released) return
        paused = false
        invalidate()
    }

    fun release() {
        released = true
        paused = true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(drawerType.color)
    }
}
