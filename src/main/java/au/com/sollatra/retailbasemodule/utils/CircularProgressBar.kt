/*
 * Draws a progress ring as a stroked arc that starts at twelve o'clock, with an optional centred
 * percentage label. Progress is stored only as a sweep angle. setProgress animates that angle, and
 * each frame invalidates the view so that onDraw redraws the arc and label at the current size.
 * The arc and label share one Paint.
 */
package au.com.sollatra.retailbasemodule.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.math.min

@Instrumented
class CircularProgressBar(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int) : View(context, attrs, defStyleAttr) {

    /**
     * Refreshed from getWidth and getHeight at the start of every onDraw, so drawing follows the
     * current size without overriding onSizeChanged.
     */
    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * Sweep in degrees. This is the only stored progress state, and it is converted back to a
     * percentage for the label.
     */
    private var progressAngle = 0f
    /**
     * Canvas arc angles run clockwise from three o'clock, so -90 starts the arc at the top.
     */
    private val startAngle = -90f

    // Parameters
    private val fullSweep = 360f
    /**
     * Stroke width in pixels, also used as the inset of the arc's bounds.
     */
    @JvmField var progressWidth = 20
    /**
     * In milliseconds. It is read only when setProgress builds a new animator, so a running
     * animation keeps its old duration.
     */
    private var animationDuration = 10
    private val maxProgress = 100
    private var showText = true
    private var roundedCap = true
    @JvmField var progressColor = Color.BLACK
    private var textColor = Color.BLACK

    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Kept so that a new setProgress call can cancel the animation still running.
     */
    private var progressAnimator: ValueAnimator? = null


    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    // angle 360 should represent 100 progress
    private fun angleToProgress(sweepAngle: Float): Int {
        // The float result is truncated: 180 degrees gives 50, and 89.9 degrees gives 24.
        return (sweepAngle * maxProgress / fullSweep).toInt()
    }

    private fun progressToAngle(progress: Int): Float {
        // 3.6 degrees per unit, so progress 25 gives 90 degrees and 100 gives a full circle.
        return fullSweep / maxProgress * progress
    }

    private fun drawProgressArc(canvas: Canvas) {
        // This is the side of the arc's bounding square: the smaller view side less two stroke
        // widths, so 200 and 20 give 160.
        val radius = min(viewWidth, viewHeight) - progressWidth * 2

        // Offsetting by one stroke width gives bounds from 20 to 180 in a 200-pixel square. The
        // half-stroke outside the edge then stays inside the view.
        val rectF =
            RectF(
                progressWidth.toFloat(),
                progressWidth.toFloat(),
                (radius + progressWidth).toFloat(),
                (radius + progressWidth).toFloat()
            )
        paint.color = progressColor
        paint.strokeWidth = progressWidth.toFloat()
        paint.isAntiAlias = true
        // Every paint attribute is set here because drawLabel leaves the shared Paint in FILL
        // style with zero stroke width.
        paint.strokeCap = if (roundedCap) Paint.Cap.ROUND else Paint.Cap.BUTT
        paint.style = Paint.Style.STROKE
        // Passing false for useCenter draws an open arc rather than a pie wedge.
        canvas.drawArc(rectF, startAngle, progressAngle, false, paint)
    }

    private fun drawLabel(canvas: Canvas) {
        // Draw percentage text
        val textSize = min(viewWidth, viewHeight) / 5f
        paint.textSize = textSize
        paint.textAlign = Paint.Align.CENTER
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        paint.color = textColor
        val xPos = min(viewWidth, viewHeight) / 2
        // Ascent is negative and descent positive, so subtracting half their sum lowers the
        // baseline until the text is vertically centred.
        val yPos = (min(viewWidth, viewHeight) / 2 - (paint.descent() + paint.ascent()) / 2)
        // Shows the truncated percentage of the current angle, which may be mid-animation.
        val percentage = angleToProgress(progressAngle).toString() + "%"
        canvas.drawText(
            percentage,
            xPos.toFloat(),
            yPos,
            paint
        )
    }

    private fun updateSize() {
        viewWidth = getWidth()
        viewHeight = getHeight()
    }

    fun setShowText(show: Boolean) {
        showText = show
        invalidate()
    }

    // Override onDraw
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Update each time
        updateSize()
        drawProgressArc(canvas)
        if (showText) {
            drawLabel(canvas)
        }
    }

    /**
     * Sets animation duration.
     *
     * @param animationDuration Animation duration.
     */
    fun setAnimationDuration(animationDuration: Int) {
        this.animationDuration = animationDuration
        invalidate()
    }

    /**
     * Sets current progress.
     *
     * @param progress Current progress.
     */
    fun setProgress(progress: Int) {
        // Cancelling first stops two animators from writing progressAngle at once.
        progressAnimator?.cancel()
        // Starting from the current angle rather than zero lets a new target continue smoothly
        // from wherever the ring is.
        val animator: ValueAnimator =
            ValueAnimator.ofFloat(progressAngle, progressToAngle(progress))
        animator.setInterpolator(DecelerateInterpolator())
        animator.setDuration(animationDuration.toLong())
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                // Each frame stores the interpolated angle and requests a redraw, which is what
                // moves the ring.
                progressAngle = valueAnimator.getAnimatedValue() as Float

                invalidate()
            }
        })
        progressAnimator = animator
        animator.start()
    }

    /**
     * Sets color for progress arc.
     *
     * @param color Progress arc color.
     */
    fun setProgressColor(color: Int) {
        progressColor = color
        invalidate()
    }

    /**
     * Sets size for progress arc.
     *
     * @param progressWidth Progress arc size.
     */
    fun setProgressWidth(progressWidth: Int) {
        this.progressWidth = progressWidth
        invalidate()
    }

    /**
     * Sets color for progress text
     *
     * @param color Progress text color.
     */
    fun setTextColor(color: Int) {
        this.textColor = color
        invalidate()
    }
}
