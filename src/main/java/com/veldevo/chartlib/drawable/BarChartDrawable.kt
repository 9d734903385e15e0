package com.veldevo.chartlib.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.veldevo.chartlib.util.DimensionConverter

/**
 * Background of one bar: a rounded rectangle filling the bounds except a bottom margin (in dp)
 * that is left free for the bar's label.
 */
class BarChartDrawable : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var radius = 0F
    private var margin = 0

    fun setRadius(radius: Float) {
        this.radius = radius
        invalidateSelf()
    }

    fun setColor(color: Int) {
        paint.color = color
        invalidateSelf()
    }

    fun setMargin(margin: Int) {
        this.margin = margin
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val bottom = (b.bottom - DimensionConverter.dpToPx(margin.toFloat())).coerceAtLeast(b.top)
        rect.set(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), bottom.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
