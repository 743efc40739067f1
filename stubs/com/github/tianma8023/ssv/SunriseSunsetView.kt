// Stand-in for the sunrise-sunset view library (com.github.tianma8023.ssv.SunriseSunsetView): draws the day's
// arc with the sunrise and sunset times, and the sun where the current time puts it on that arc.
package com.github.tianma8023.ssv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.tianma8023.model.Time
import java.util.Calendar
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class SunriseSunsetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var sunriseTime: Time? = null
    var sunsetTime: Time? = null

    /** 0 at sunrise, 1 at sunset. */
    private var ratio = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 4f
        textSize = 32f
    }

    /** Puts the sun at the current time's place between sunrise and sunset. */
    fun startAnimate() {
        val rise = sunriseTime ?: return
        val set = sunsetTime ?: return
        val start = rise.hour * 60 + rise.minute
        val now = Calendar.getInstance().run { get(Calendar.HOUR_OF_DAY) * 60 + get(Calendar.MINUTE) }
        ratio = ((now - start).toFloat() / (set.hour * 60 + set.minute - start)).coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val rise = sunriseTime ?: return
        val set = sunsetTime ?: return
        val cx = width / 2f
        val cy = height - 48f
        val r = min(width / 2f - 24f, cy - 24f)
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, 180f, 180f, false, paint)
        paint.style = Paint.Style.FILL
        canvas.drawText("日出 %02d:%02d".format(rise.hour, rise.minute), cx - r, height - 8f, paint)
        paint.textAlign = Paint.Align.RIGHT
        canvas.drawText("日落 %02d:%02d".format(set.hour, set.minute), cx + r, height - 8f, paint)
        paint.textAlign = Paint.Align.LEFT
        val angle = Math.PI * (1 - ratio)
        paint.color = 0xFFFFB300.toInt()
        canvas.drawCircle(cx + r * cos(angle).toFloat(), cy - r * sin(angle).toFloat(), 14f, paint)
    }
}
