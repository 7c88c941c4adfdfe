package au.com.sollatra.bellobasemodule.widget.loaderRetail

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import au.com.sollatra.belloinboxmodule.R

/**
 * Loading indicator of three dots whose colour runs from the start colour to the end colour one
 * dot after the other. It can draw a translucent rounded background behind the dots. The dot
 * radius comes from the dotLoadingRadius attribute.
 */
class DotLoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var dotRadius: Float = 5f * resources.displayMetrics.density
    private var startColor: Int = Color.LTGRAY
    private var endColor: Int = Color.DKGRAY
    private var showBackground = false
    private var phase = 0f

    private val evaluator = ArgbEvaluator()
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x66000000 }

    private val animator = ValueAnimator.ofFloat(0f, DOT_COUNT.toFloat()).apply {
        duration = 900L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            phase = it.animatedValue as Float
            invalidate()
        }
    }

    init {
        attrs?.let { updateDotRadius(it) }
    }

    fun updateDotRadius(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.DotLoadingIndicator).apply {
            try {
                dotRadius = getDimension(R.styleable.DotLoadingIndicator_dotLoadingRadius, dotRadius)
            } finally {
                recycle()
            }
        }
        requestLayout()
        invalidate()
    }

    fun changeStartColor(color: Int) {
        startColor = color
        invalidate()
    }

    fun changeEndColor(color: Int) {
        endColor = color
        invalidate()
    }

    fun setBackgroundVisibility(visible: Boolean) {
        showBackground = visible
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = (dotRadius * 2 * DOT_COUNT + dotRadius * (DOT_COUNT + 1)).toInt() + paddingLeft + paddingRight
        val desiredHeight = (dotRadius * 4).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == VISIBLE) animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE && isAttachedToWindow) {
            if (!animator.isStarted) animator.start()
        } else {
            animator.cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        if (showBackground) {
            canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), dotRadius * 2, dotRadius * 2, backgroundPaint)
        }
        val totalWidth = dotRadius * 2 * DOT_COUNT + dotRadius * (DOT_COUNT - 1)
        var centerX = (width - totalWidth) / 2f + dotRadius
        for (index in 0 until DOT_COUNT) {
            // Each dot reaches the end colour when the phase passes its index, then fades back.
            val distance = kotlin.math.abs(phase - index - 0.5f).coerceAtMost(1f)
            dotPaint.color = evaluator.evaluate(1f - distance, startColor, endColor) as Int
            canvas.drawCircle(centerX, centerY, dotRadius, dotPaint)
            centerX += dotRadius * 3
        }
    }

    private companion object {
        const val DOT_COUNT = 3
    }
}
