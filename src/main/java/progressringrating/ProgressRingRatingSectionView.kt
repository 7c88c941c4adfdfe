/*
 * Draws a rating ring from section data. setData sizes the inner ring view from dp to pixels,
 * turns progress and completeProgress into a fill fraction, and writes the rating into the centred
 * text, hiding the text when there is no rating. RingView redraws whenever its fraction is set,
 * drawing a light track and a darker arc over it.
 */
package progressringrating

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import au.com.sollatra.basemodule.sectionview.progressringrating.model.ProgressRingRatingSectionViewData
import java.text.DecimalFormat

/**
 * A ring filled in proportion to progress / completeProgress, with the rating value written in its
 * centre. The ring is the section's size in dp (see [ProgressRingRatingSectionViewData.size]).
 */
class ProgressRingRatingSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val ringView = RingView(context)

    private val ratingText = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        // The ring is added before the text, so the text draws on top; both are centred in the
        // frame.
        addView(ringView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(ratingText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setData(viewData: ProgressRingRatingSectionViewData) {
        // For example, size 48 at density 2.0 gives 96 px; toInt drops any fractional pixel.
        val sizePx = (viewData.size * resources.displayMetrics.density).toInt()
        ringView.layoutParams = LayoutParams(sizePx, sizePx, Gravity.CENTER)
        // Missing progress counts as 0. Progress 3 with complete 4 fills 0.75 of the ring, and 5
        // with 4 fills it fully.
        val complete = viewData.completeProgress ?: 0.0
        // Without a positive complete value the ring stays empty; the fill never exceeds a full ring.
        ringView.fraction =
            if (complete > 0.0) ((viewData.progress ?: 0.0) / complete).coerceIn(0.0, 1.0).toFloat() else 0f
        val rating = viewData.rating?.value
        // The 0.# pattern keeps at most one decimal: 4.26 shows as 4.3 and 4.0 as 4.
        ratingText.text = rating?.let { DecimalFormat("0.#").format(it) }
        ratingText.visibility = if (rating == null) View.GONE else View.VISIBLE
    }

    private class RingView(context: Context) : View(context) {

        var fraction: Float = 0f
            set(value) {
                field = value
                invalidate()
            }

        /**
         * The stroke is 4 dp wide; at density 3 that is 12 px.
         */
        private val strokeWidthPx = 4f * resources.displayMetrics.density

        private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = strokeWidthPx
            color = Color.LTGRAY
        }

        private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = strokeWidthPx
            strokeCap = Paint.Cap.ROUND
            color = Color.DKGRAY
        }

        private val bounds = RectF()

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // Strokes are centred on their path, so insetting by half the width keeps the whole
            // ring inside the view.
            val inset = strokeWidthPx / 2
            bounds.set(inset, inset, width - inset, height - inset)
            canvas.drawOval(bounds, trackPaint)
            // The fill starts at the top and runs clockwise.
            canvas.drawArc(bounds, -90f, 360f * fraction, false, progressPaint)
        }
    }
}
