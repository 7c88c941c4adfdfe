/*
 * Places a prebuilt ad view from JaldaDorViewData into a recycled list row and pauses or resumes
 * it as the row moves through its lifecycle. addAdView sizes the ad view, swaps it into the
 * container, toggles the placeholder and records an impression. pauseAd and resumeAd act on the ad
 * view held by the item's view data, not on the adView field. clearAd only empties the container.
 * pauseAd and resumeAd require the item to be a JaldaDorResultItem.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder

import app.resources2.ColorResources
import app.resources2.ViewIds
import altabex.JaldaDorResultItem

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import app.viewdata.ResultItemViewData

import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter

import com.google.android.gms.ads.admanager.AdManagerAdView

import colors.ColorResolver

import app.extensions.setGone
import app.extensions.setVisible

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Recycle viewholder for the Ads item.
 */
class AdsHolder(itemView: View) : BuyResultAdapter.LifecycleViewHolder(itemView) {

    private var adView: AdManagerAdView? = null

    private val adContainer: RelativeLayout = itemView.findViewById(ViewIds.adContainer)
    private val placeholder: ImageView = itemView.findViewById(ViewIds.adPlaceholder)

    // Backgrounds
    private val topBackground: RelativeLayout = itemView.findViewById(ViewIds.topBackground)
    private val bottomBackground: RelativeLayout = itemView.findViewById(ViewIds.bottomBackground)

    fun addAdView(jaldaDorViewData: JaldaDorViewData?, gridImageViewWidth: Int) {
        topBackground.setBackgroundColor(ColorResolver.resolve(itemView.context,ColorResources.backgroundColor))
        bottomBackground.setBackgroundColor(ColorResolver.resolve(itemView.context,ColorResources.backgroundColor))

        // The ad fills the container's width and is centred. Its height is the view data's height
        // in dp converted to pixels, and it falls back to 0 when the view data is null.
        val layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                (jaldaDorViewData?.height ?: 0).dpToPx())
                    .apply {  addRule(RelativeLayout.CENTER_IN_PARENT) }

        jaldaDorViewData?.adManagerAdView?.layoutParams = layoutParams
        adView = jaldaDorViewData?.adManagerAdView
        // Clearing first drops whatever ad an earlier bind of this recycled row attached, so a row
        // whose data has no ad view is left empty.
        adContainer.removeAllViews()
        jaldaDorViewData?.adManagerAdView?.let { adContainer.addView(it) }

        // The placeholder shows only when there is no ad view to display.
        jaldaDorViewData?.adManagerAdView?.let { ad ->
            ad.resume()
            placeholder.setGone()
        } ?: run {
            placeholder.setVisible()
        }

        // An impression is recorded manually on the main thread every time this method runs, so
        // binding the same ad again records another impression.
        GlobalScope.launch(Dispatchers.Main) {
            jaldaDorViewData?.adManagerAdView?.recordManualImpression()
        }
    }

    fun pauseAd(itemAds: ResultItemViewData?) {
        // The cast throws on null or on any item that is not an JaldaDorResultItem, so pass only
        // ad items.
        val jaldaDorData = (itemAds as JaldaDorResultItem).getJaldaDorViewData()
        jaldaDorData?.let {
            when {
                // Views flagged isAdfixus are detached from the container instead of paused; every
                // other ad is paused in place.
                it.isAdfixus -> {
                    adContainer.removeAllViews()
                }
                else -> it.adManagerAdView?.pause()
            }
        }
    }

    /**
     * A view that pauseAd detached stays detached here; only addAdView puts a view back in the
     * container.
     */
    fun resumeAd(itemAds: ResultItemViewData?, widthSP: Int) {
        val jaldaDorData = (itemAds as JaldaDorResultItem).getJaldaDorViewData()
        jaldaDorData?.let {
            it.adManagerAdView?.resume()
        }
    }

    /**
     * Leaves adView and the placeholder's visibility as they were.
     */
    fun clearAd() {
        adContainer.removeAllViews()
    }
}
