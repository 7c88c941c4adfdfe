/*
 * Builds its two children in code with no layout file: a heading over a horizontal progress bar,
 * each as wide as the row. The setters only forward to those children, so set the maximum before
 * the value.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * One row of a rating section: the category heading above a horizontal bar filled to the rating.
 */
class RatingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val heading = TextView(context)
    /**
     * Passing the horizontal style as the default style attribute gives a determinate bar rather
     * than the default spinner.
     */
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

    init {
        orientation = VERTICAL
        addView(heading, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setHeading(text: String?) {
        heading.text = text
    }

    fun setHeadingColor(@ColorInt color: Int) {
        heading.setTextColor(color)
    }

    /**
     * Call before setProgress: the bar clamps progress to its current maximum (100 by default), so
     * a rating of 150 set first stays at 100.
     */
    fun setProgressMax(max: Int) {
        progressBar.max = max
    }

    fun setProgress(progress: Int) {
        progressBar.progress = progress
    }
}
