/*
 * Darkens the whole view with a translucent mask, cuts a rounded square hole out of it and strokes
 * an L-shaped mark at each corner of the hole. The hole is recomputed on every onDraw from the
 * view size and the inset given to bottomPagging, and is published in scanRect;
 * updateCornerStrokeColor only recolours the marks.
 */
package com.veldevo.online.modules.multiple_qr_scanner.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Dims the camera preview around a square scanning frame and draws the frame's corners; the corner
 * colour tells the user whether the last code was recognized.
 */
class ScannerOverlayImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#99000000") }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4 * density
        strokeCap = Paint.Cap.ROUND
    }
    private val cornerRadius = 12 * density
    private val cornerLength = 32 * density
    private var bottomPadding = 0

    /** The scanning frame in this view's coordinates. */
    val scanRect = RectF()

    init {
        // A software layer gives the view its own bitmap, so the CLEAR paint makes the hole
        // transparent to the preview below instead of drawing an opaque colour.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /** Keeps the frame centred in the part of the view that the bottom bar does not cover. */
    fun bottomPagging(bottom: Int) {
        bottomPadding = bottom
        invalidate()
    }

    fun updateCornerStrokeColor(color: Int) {
        cornerPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Floored at 0 so an inset taller than the view gives an empty frame, not a negative size.
        val visibleHeight = (height - bottomPadding).coerceAtLeast(0)
        // Example: a 1080x2000 view with a 200 px inset has a visible height of 1800, so side =
        // 1080 * 0.7 = 756, left = (1080 - 756) / 2 = 162 and top = (1800 - 756) / 2 = 522.
        val side = minOf(width, visibleHeight) * 0.7f
        val left = (width - side) / 2f
        val top = (visibleHeight - side) / 2f
        scanRect.set(left, top, left + side, top + side)

        // The mask must be drawn before the hole, since the clear paint only removes what is
        // already on the layer.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
        canvas.drawRoundRect(scanRect, cornerRadius, cornerRadius, clearPaint)

        val path = Path()
        val r = scanRect
        path.moveTo(r.left, r.top + cornerLength); path.lineTo(r.left, r.top); path.lineTo(r.left + cornerLength, r.top)
        path.moveTo(r.right - cornerLength, r.top); path.lineTo(r.right, r.top); path.lineTo(r.right, r.top + cornerLength)
        path.moveTo(r.right, r.bottom - cornerLength); path.lineTo(r.right, r.bottom); path.lineTo(r.right - cornerLength, r.bottom)
        path.moveTo(r.left + cornerLength, r.bottom); path.lineTo(r.left, r.bottom); path.lineTo(r.left, r.bottom - cornerLength)
        canvas.drawPath(path, cornerPaint)
    }
}
