/*
 * Places ads into section layouts. bindAd sizes and positions a container, then either reattaches
 * the ad view held by native-style data or has the common utils provider load one and attaches it
 * in the callback. addAdView puts a dp-sized SasAdView into a layout, and trackImpressions gathers
 * impression ads into a tiny container added as the root's first child. Every attach path clears
 * the target and detaches the ad view from its old parent first.
 */
package au.com.sollatra.retailbasemodule.utils

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import app.cache.getCommonUtilsProvider
import app.extensions.isNotNullOrEmpty
import app.extensions.setInvisible
import app.extensions.setVisible
import app.gallelin.SasAdView
import section.BaseSectionView

import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isNullOrFalse
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Instrumented
class AdHelper {

    /**
     * Forces a 1x2 non-fluid size, loads the ad and adds the returned view at once; when the
     * callback reports the ads loaded, showAd replaces the container's content with that view.
     */
    fun RelativeLayout.addAd(jaldaDorViewData: JaldaDorViewData?) {
        if (jaldaDorViewData == null) {
            return
        }
        jaldaDorViewData.prepareForAdLoad()
        jaldaDorViewData.adManagerAdView = getCommonUtilsProvider()?.loadAd(
            jaldaDorViewData = jaldaDorViewData,
            onAdLoaded = { ad ->
                addAdIfLoaded(ad)
            },
            context = this.context
        )

        addView(jaldaDorViewData.adManagerAdView)
        this.setVisible()
    }

    fun bindAd(
        rootLayout: RelativeLayout?,
        rootView: BaseSectionView,
        jaldaDorViewData: JaldaDorViewData?
    ) {
        if (jaldaDorViewData == null) {
            return
        }
        // Layout and phone-native hiding are applied before any ad is attached, so the container
        // already has its size when the ad view arrives.
        rootLayout?.setupAdContainer(jaldaDorViewData, rootView)
        // Native-style data that already holds an ad view is reattached without a new load;
        // otherwise a section ad is attached only when its callback delivers it, and nothing
        // happens if rootLayout is null.
        if (jaldaDorViewData.isNativeStyle.isTrue() && jaldaDorViewData.adManagerAdView != null) {
            rootLayout?.attachPublisherView(rootView, jaldaDorViewData.adManagerAdView!!)
        } else if (rootLayout != null) {
            val context = rootLayout.context
            if (context != null) {
                getCommonUtilsProvider()?.loadSectionAd(
                    jaldaDorViewData = jaldaDorViewData,
                    onAdLoaded = { adManagerAdView ->
                        rootLayout.attachPublisherView(rootView, adManagerAdView)
                    },
                    context = context
                )
            }
        }
    }

    fun addAdView(
        rootLayout: RelativeLayout?,
        baseDomain: String,
        customerId: String,
        width: Int,
        height: Int,
        tags: HashMap<String, String>
    ) {
        val adView = SasAdView(rootLayout?.context, baseDomain, customerId, false)
        adView.requestAd(tags, null)
        val params = RelativeLayout.LayoutParams(width.dpToPx(), height.dpToPx())
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        adView.layoutParams = params
        // Only a SasAdView in the last child slot is removed, so repeated calls replace the
        // previous ad rather than stacking them, and other children stay.
        if ((rootLayout?.childCount.valueOrDefault(0)) > 0) {
            if (rootLayout?.getChildAt((rootLayout.childCount - 1)) is SasAdView) {
                rootLayout.removeViewAt(rootLayout.childCount - 1)
            }
        }
        rootLayout?.addView(adView)
    }

    private fun RelativeLayout.addAdIfLoaded(jaldaDorViewData: JaldaDorViewData?) {
        if (jaldaDorViewData?.isAdsLoaded == true) {
            showAd(jaldaDorViewData)
        }
    }

    private fun ViewGroup.applyContainerLayout(
        jaldaDorViewData: JaldaDorViewData,
        rootView: BaseSectionView
    ) {
        if (jaldaDorViewData.isNativeStyle.isTrue()) {
            rootView.reset()
        }
        // Fixed sizes add the container's padding, already in pixels, to the ad size converted
        // from dp; for example 300x250 dp with 8 px padding each side gives 300 dp in px plus 16
        // by 250 dp in px plus 16. Otherwise the container spans the width and wraps its height.
        val params = when {
            hasFixedSize(jaldaDorViewData) -> {
                RelativeLayout.LayoutParams(
                    jaldaDorViewData.width.dpToPx() + this.paddingLeft + this.paddingRight,
                    jaldaDorViewData.height.dpToPx() + this.paddingTop + this.paddingBottom
                )
            }
            else -> RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        }
        if (jaldaDorViewData.isNativeStyle.isTrue()) {
            params.removeRule(RelativeLayout.CENTER_IN_PARENT)
            params.addRule(RelativeLayout.ALIGN_TOP)
        } else {
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        this.layoutParams = params
    }

    private fun hasFixedSize(jaldaDorViewData: JaldaDorViewData): Boolean {
        // True only when fluidAd is null or false, both dimensions are positive and no multi-size
        // list is given; for example width 320 with height 0 falls back to the match-parent
        // layout.
        return jaldaDorViewData.fluidAd.isNullOrFalse()
                .and(jaldaDorViewData.width > 0)
                .and(jaldaDorViewData.height > 0)
                .and(jaldaDorViewData.multiSizeAds.isNullOrEmpty())
    }

    private fun RelativeLayout.hideIfNotVisible(
        jaldaDorViewData: JaldaDorViewData,
        rootView: BaseSectionView
    ) {
        // Only native-style sections on non-tablet devices are hidden, by both visibility and zero
        // alpha; attachPublisherView later calls setVisible on the same root view.
        val isHidden =
            context.isTablet().not() && jaldaDorViewData.isNativeStyle.isTrue()
        if (isHidden) {
            rootView.setInvisible()
            rootView.alpha = 0f
        }
    }

    private fun RelativeLayout.setupAdContainer(
        jaldaDorViewData: JaldaDorViewData,
        rootView: BaseSectionView
    ) {
        applyContainerLayout(jaldaDorViewData, rootView)
        hideIfNotVisible(jaldaDorViewData, rootView)
    }

    private fun ViewGroup.showAd(jaldaDorViewData: JaldaDorViewData) {
        // Clears this container and the ad view's previous parent before adding it, because
        // addView throws if the view is still attached elsewhere.
        removeAllViews()
        val parent = jaldaDorViewData.adManagerAdView?.parent
        if (parent is ViewGroup) {
            parent.removeAllViews()
        }
        jaldaDorViewData.adManagerAdView?.setFillParentLayout()
        jaldaDorViewData.adManagerAdView?.refreshDrawableState()
        addView(jaldaDorViewData.adManagerAdView)
        val test = jaldaDorViewData.isAdsLoaded.toString()
        val adUnits =  jaldaDorViewData.adUnits?.joinToString(",") ?: ""
        val adTags =   jaldaDorViewData.adTags?.keys?.map { it + "=" + jaldaDorViewData.adTags?.getValue(it).toString() }?.joinToString(",")
        LogInstrumentation.d(" ad.isAdsLoaded showAd", "$test adUnits: $adUnits adtagsValues: $adTags")
    }

    private fun ViewGroup.attachPublisherView(rootView: View, publisherAdView: AdManagerAdView) {
        rootView.setVisible()
        this.setVisible()
        this.removeAllViews()
        val parent = publisherAdView.parent
        if (parent is ViewGroup) {
            parent.removeAllViews()
        }
        publisherAdView.setFillParentLayout()
        publisherAdView.refreshDrawableState()
        publisherAdView.invalidate()
        this.addView(publisherAdView)
    }

    // Impression-tracking ads use a fixed 1x2 size instead of fluid sizing.
    private fun JaldaDorViewData.prepareForAdLoad() {
        this.fluidAd = false
        this.width = 1
        this.height = 2
    }

    /**
     * Gives the impression container a 1x2 dp footprint matching the size set in prepareForAdLoad.
     */
    private fun ViewGroup.applyAdLayoutParams() {
        this.layoutParams = ViewGroup.LayoutParams(1.dpToPx(), 2.dpToPx())
    }

    private fun AdManagerAdView?.setFillParentLayout() {
        this?.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
    }

    fun trackImpressions(
        rootLayout: ViewGroup?,
        impressionTrackings: List<JaldaDorViewData>? = null,
        coroutineScope: CoroutineScope? = null
    ) {
        // Runs only for a non-empty list; each entry is loaded into the shared container through
        // addAd.
        if (impressionTrackings != null && impressionTrackings.isNotNullOrEmpty().isTrue()) {
            val rlImpressions = RelativeLayout(rootLayout?.context)
            rlImpressions.applyAdLayoutParams()
            rlImpressions.removeAllViews()
            impressionTrackings.forEach {
                rlImpressions.addAd(it)
            }
            // With no scope the container is added immediately at index 0; with a scope it is
            // added on the main dispatcher, and the elvis form ensures only one of these two paths
            // runs.
            coroutineScope ?: rootLayout?.addView(rlImpressions, 0)
            coroutineScope?.launch(Dispatchers.Main) {
                rootLayout?.addView(rlImpressions, 0)
            }

        }
    }

    companion object
}
