/*
 * Shows a section header with a heading, text and an optional badge whose clicks forward its
 * action to a SelraNoListener. setData fills the header and appends the badge to the steps
 * container, plus the badge's secondary text when present. refreshIfNeeded dismisses the tooltip
 * popup if one is showing.
 */
package welnobex.view

import app.actionlistener.SelraNoListener
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.pricerating.PriceRatingViewData
import ui.badges.BadgeView
import ui.badges.BadgeViewFactory
import base.BaseSectionView
import app.databinding4.SectionHeaderBinding
import tooltip.TooltipPopup

class PriceRatingView : BaseSectionView {
    private var binding: SectionHeaderBinding? = null

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    fun refreshIfNeeded() {
        if (tracker?.isShowing().isNonNullTrue()) {
            tracker?.dismiss()
        }
    }

    fun inflateBinding() {
        binding = SectionHeaderBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    private var tracker: TooltipPopup? = null
    private val handler = Handler()
    private var postedAction: Runnable? = null

    fun setData(priceRatingViewData: PriceRatingViewData, raldeTraListener: SelraNoListener) {
        binding?.let {
            // Builds a runnable that dismisses the tooltip; each setData call replaces it.
            postedAction = Runnable { refreshIfNeeded() }

            it.titleText.text = priceRatingViewData.heading
            it.subtitleText.text = priceRatingViewData.text
            // Views are appended with addView and never removed here, so calling setData again
            // adds another badge beside the earlier ones.
            priceRatingViewData.badge?.apply {
                it.stepsContainer.addView(BadgeViewFactory.createBadgeView(this, it.stepsContainer.context, BadgeListener(raldeTraListener, this), true))
            }
            if (priceRatingViewData.badge?.secondaryText.isNotNullOrEmpty()) {
                it.stepsContainer.addView(BadgeViewFactory.createTitleView(it.stepsContainer.context, priceRatingViewData.badge?.secondaryText))
            }
        }
    }

    class BadgeListener(private val raldeTraListener: SelraNoListener, private val badge: BadgesVD) : BadgeView.BadgeClickListener {
        /**
         * The action comes from the clicked badgeItem, not the badge given to the constructor; a
         * null action is ignored.
         */
        override fun onBadgeClick(badgeItem: BadgesVD) {
            badgeItem.action?.apply {
                raldeTraListener.onSelraNo(this)
            }
        }
    }
}
