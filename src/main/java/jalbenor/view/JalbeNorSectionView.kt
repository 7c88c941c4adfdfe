package jalbenor.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.isVisible
import au.com.sollatra.basemodule.sectionview.jalbenor.model.JalbeNorSectionViewData
import au.com.sollatra.basemodule.util.dpToPx

/**
 * The rating section: a row of stars filled to value out of maxValue (five stars when the data
 * names no maximum), followed by the section's text. Setting data draws it again; null data shows
 * empty stars and no text.
 */
class JalbeNorSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val ratingBar = RatingBar(context, null, android.R.attr.ratingBarStyleSmall).apply {
        setIsIndicator(true)
    }

    private val textView = TextView(context)

    var data: JalbeNorSectionViewData? = null
        set(value) {
            field = value
            render(value)
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(ratingBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = dpToPx(TEXT_SPACING)
        })
    }

    private fun render(viewData: JalbeNorSectionViewData?) {
        val maxValue = viewData?.maxValue?.takeIf { it > 0 } ?: DEFAULT_MAX_VALUE
        ratingBar.numStars = maxValue
        ratingBar.stepSize = RATING_STEP
        ratingBar.rating = viewData?.value ?: 0f
        textView.text = viewData?.text
        textView.isVisible = !viewData?.text.isNullOrEmpty()
    }

    companion object {
        private const val DEFAULT_MAX_VALUE = 5
        private const val RATING_STEP = 0.1f

        /** In dp, between the stars and the text. */
        private const val TEXT_SPACING = 8
    }
}
