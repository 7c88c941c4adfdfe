/*
 * Shows a rating as text, a star bar and an optional info icon, all inflated into this layout at
 * construction. bind copies the rating data into those child views. It also sends info icon clicks
 * through the companion helper to the caller's listener, passing the SelraNo from the info button
 * data.
 */
package au.com.sollatra.retailbasemodule.sectionview.mivinix.viewcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cache.LayoutIds
import app.cache.ViewResources
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.retailbasemodule.common.viewdata.section.mivinix.RatingIndicatorViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RatingIndicatorView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private var ratingText: TextView? = null
    private var ratingBar: RatingBar? = null
    private var infoIcon: ImageView? = null

    init {
        initViews(context, attrs)
    }

    private fun initViews(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) {
        // Because this is given as the root, inflate returns this layout, so the lookups search
        // the inflated children.
        View.inflate(context, LayoutIds.viewRatingIndicator, this).apply {
            ratingText = findViewById(ViewResources.ratingValueText)
            ratingBar = findViewById(ViewResources.ratingBar)
            infoIcon = findViewById(ViewResources.infoIcon)
        }
    }

    fun bind(ratingIndicatorViewData: RatingIndicatorViewData?, onInfoIconClickListener: InfoIconClickListener?) {
        // Null data leaves every child view and any earlier click listener unchanged.
        ratingIndicatorViewData?.let {
            // A null rating clears the text while the bar falls back to 0; a rating of 3.5 with a
            // full score of 5 shows "3.5" over five stars, three and a half of them filled.
            ratingText?.text = it.rating?.toString()
            ratingBar?.numStars = it.fullRatingScore ?: 0
            ratingBar?.rating = it.rating ?: 0F
            infoIcon?.setOnClickListener { view -> onInfoIconClicked(onInfoIconClickListener, it, view) }

            // Hidden when there is no info button data, although a click listener is still
            // attached.
            infoIcon?.visibility = if (it.infoButtonViewData == null) View.GONE else View.VISIBLE
        }
    }

    companion object {
        private fun onInfoIconClicked(listener: InfoIconClickListener?, data: RatingIndicatorViewData, view: View) {
            // Sends null when the data has no info button.
            listener?.onInfoIconClick(data.infoButtonViewData?.selraNo)
        }
    }

    @Instrumented
    interface InfoIconClickListener {
        fun onInfoIconClick(selraNo: SelraNo?)
    }
}
