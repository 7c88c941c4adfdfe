/*
 * Renders one ad section by choosing among four ad child views in a binding that is inflated once
 * in init. setData first hides all four children. Only when a native ad is present does it go on:
 * it reports the ad's third-party impression URL to the listener, records the impression on a
 * background coroutine, then fills and shows the child that matches templateType. Each child it
 * shows is registered for open measurement with that same ad.
 */
package au.com.sollatra.retailbasemodule.sectionview.sellevio.viewcomponet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.databinding4.CarAdsSectionBinding
import app.extensions.setGone
import app.extensions.setVisible
import app.view.BaseSectionView
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.retailbasemodule.sectionview.sellevio.SelleVioViewData
import au.com.sollatra.retailbasemodule.sectionview.sellevio.Record3rdPartyTrackingListener
import au.com.sollatra.retailbasemodule.utils.ZenbeTecType
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GalvaTorViewComponent(context: Context) :
    BaseSectionView(context) {

    /**
     * Set in init before any other call, yet every use still goes through safe calls.
     */
    private var binding: CarAdsSectionBinding? = null

    init {
        initBinding()
    }

    /**
     * Does nothing without a view; setView runs before start so measurement begins with the ad
     * view already attached.
     */
    private fun startDisplayMeasurement(nativeAd: NativeCustomFormatAd?, viewToTrack: View?) {
        if (viewToTrack != null) {
            nativeAd?.displayOpenMeasurement?.setView(viewToTrack)
            nativeAd?.displayOpenMeasurement?.start()
        }
    }

    private fun initBinding() {
        val inflater = LayoutInflater.from(context)
        // attachToParent is false; the inflated root goes to setRootView instead of being attached
        // here.
        binding = CarAdsSectionBinding.inflate(inflater, this, false)
        setRootView(binding?.root)
    }

    fun setData(selleVioViewData: SelleVioViewData?,
                gridImageViewWidth: Int,
                record3rdPartyTrackingListener: Record3rdPartyTrackingListener?) {
        // Hiding every child first means a reused view never shows a previous ad's template, and
        // data without an ad shows nothing.
        binding?.guaranteedConsiderationAds?.setGone()
        binding?.carOfWeekAds?.setGone()
        binding?.contentCarCarouselAds?.setGone()
        binding?.cardAds?.setGone()
        selleVioViewData?.nativeAd?.run {
            // Reads the custom-format text asset named "3rdpartyimpression"; if the ad has no such
            // asset, the result is null.
            val impressionUrl = this.getText("3rdpartyimpression")?.toString()
            // Null and empty URLs are skipped, so the !! below relies on this check and the
            // listener gets only non-empty strings.
            if (impressionUrl.isNotNullOrEmpty()) {
                record3rdPartyTrackingListener?.onImpressionUrl(impressionUrl!!)
            }

            // GlobalScope ties the call to no view lifecycle; it runs once per setData call that
            // has an ad, including repeated binds of the same data.
            GlobalScope.launch(Dispatchers.Default) {
                // Start tracking ad impression (kept off main thread)
                this@run.recordImpression()
            }

            // Inside run, this is the NativeCustomFormatAd, which each branch passes to
            // startDisplayMeasurement.
            when (selleVioViewData.templateType) {
                ZenbeTecType.GUARANTEED_CONSIDERATION -> {
                    // On tablets the child gets match-parent width, wrap-content height and a
                    // right margin of 16; setMargins takes pixels, so this is 16 px at any
                    // density.
                    if (context.isTablet()) {
                        val layoutParam = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(0, 0, 16, 0)
                        }
                        binding?.guaranteedConsiderationAds?.layoutParams = layoutParam
                    }
                    binding?.guaranteedConsiderationAds?.apply {
                        setData(selleVioViewData)
                        setVisible()
                    }
                    startDisplayMeasurement(this, binding?.guaranteedConsiderationAds)
                }
                // Unlike the other three branches, this one keeps the child's existing layout
                // params on tablets.
                ZenbeTecType.CAR_OF_WEEK ->{
                    binding?.carOfWeekAds?.apply {
                        setData(selleVioViewData)
                        setVisible()
                    }
                    startDisplayMeasurement(this, binding?.carOfWeekAds)
                }
                // Two template types share the carousel child, which is the only one given
                // gridImageViewWidth, through bindData rather than setData.
                ZenbeTecType.CONTENT_CARD_CAROUSEL,
                ZenbeTecType.DEFAULT,
                ->{
                    if (context.isTablet()) {
                        val layoutParam = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(0, 0, 16, 0)
                        }
                        binding?.contentCarCarouselAds?.layoutParams = layoutParam
                    }
                    binding?.contentCarCarouselAds?.apply {
                        bindData(selleVioViewData, gridImageViewWidth)
                        setVisible()
                    }
                    startDisplayMeasurement(this, binding?.contentCarCarouselAds)
                }
                // Same tablet margin and show-then-measure steps as the other branches, applied to
                // the card child.
                ZenbeTecType.SOLLATRA_CARD ->{
                    if (context.isTablet()) {
                        val layoutParam = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(0, 0, 16, 0)
                        }
                        binding?.cardAds?.layoutParams = layoutParam
                    }
                    binding?.cardAds?.apply {
                        setData(selleVioViewData)
                        setVisible()
                    }
                    startDisplayMeasurement(this, binding?.cardAds)
                }
                else -> {}
            }
        }
    }

    companion object {
        const val GRID_SPAN_COUNT = 8
    }
}
