package au.com.sollatra.bellobasemodule.widget.circleProgressBar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import au.com.sollatra.belloinboxmodule.R

/**
 * A ring that fills clockwise from the top in proportion to progress between min and max. The
 * values, the ring thickness and its colour come from the CircleProgressBar attributes.
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var min: Int = 0
        set(value) { field = value; invalidate() }
    var max: Int = 100
        set(value) { field = value; invalidate() }
    var progress: Int = 0
        set(value) { field = value.coerceIn(min, max); invalidate() }

    private var strokeWidth: Float = 4f * resources.displayMetrics.density
    private val rect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.DKGRAY
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, defStyleAttr, 0).apply {
            try {
                min = getInt(R.styleable.CircleProgressBar_min, min)
                max = getInt(R.styleable.CircleProgressBar_max, max)
                progress = getInt(R.styleable.CircleProgressBar_progress, progress)
                strokeWidth = getDimension(R.styleable.CircleProgressBar_progressBarThickness, strokeWidth)
                paint.color = getColor(R.styleable.CircleProgressBar_progressbarColor, paint.color)
            } finally {
                recycle()
            }
        }
        paint.strokeWidth = strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = strokeWidth / 2
        rect.set(
            paddingLeft + inset,
            paddingTop + inset,
            width - paddingRight - inset,
            height - paddingBottom - inset
        )
        val range = (max - min).takeIf { it > 0 } ?: return
        val sweep = 360f * (progress - min) / range
        canvas.drawArc(rect, -90f, sweep, false, paint)
    }
}
