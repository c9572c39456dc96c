package ralretia.tech.qrcode.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ralretia.tech.qrcode.R

/**
 * A horizontal progress bar with rounded ends: the track fills the view, and the filled part is
 * progress / max of its width. Progress above max draws a full bar, below 0 an empty one.
 */
class ProgressCustom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.line_color)
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_1)
    }

    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val radius = (bottom - top) / 2

        rect.set(left, top, right, bottom)
        canvas.drawRoundRect(rect, radius, radius, trackPaint)

        // A max of 0 or less has no scale, so nothing is filled.
        val ratio = if (max > 0) progress.coerceIn(0, max).toFloat() / max else 0f
        if (ratio > 0f) {
            rect.set(left, top, left + (right - left) * ratio, bottom)
            canvas.drawRoundRect(rect, radius, radius, progressPaint)
        }
    }
}
