/*
 * Specializes the container for an ad manager banner view and forwards loads, size changes and
 * teardown to that view. Its diagnostics add the view's unit ID and size list, plus a description
 * of the last response once one exists.
 */
package com.jalsalin.fuseappsdk.ads

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.fuseappsdk.utils.describeResponse
import com.jalsalin.mobile.shared.ui.SectionProvider
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer

@SuppressLint("ViewConstructor")
@Instrumented
class GamAdContainerView(
    context: Context,
    val adView: AdManagerAdView,
    eventProducer: FuseEventProducer
) : FuseAdContainerView(context, adView, eventProducer) {

    init {
        // Seeds the size from the view, so it is known before any call to updateAdSize.
        adSize = adView.adSize
    }

    override fun destroy() {
        super.destroy()
        // The listeners are replaced by an empty one or cleared before destroy, so late callbacks
        // from the view reach no outside code.
        adView.apply {
            adListener = object : AdListener() {}
            appEventListener = null
            onPaidEventListener = null
            destroy()
        }
    }

    override fun loadAd(request: AdManagerAdRequest) {
        adView.loadAd(request)
    }

    override fun getSections(): List<SectionProvider.Section> =
        super.getSections().toMutableList().apply {
            // Appended after the base sections, and only when the view already has a response.
            adView.responseInfo?.let { add(it.describeResponse()) }
        }

    /**
     * The sizes are joined with ", " inside brackets, so two sizes become "[a, b]" and a null list
     * gives "[]".
     */
    override fun getInfoItems(): Map<String, String> =
        super.getInfoItems() + mutableMapOf(
            "Ad Unit ID" to adView.adUnitId,
            "Ad Sizes" to "[${adView.adSizes?.joinToString(", ") ?: ""}]"
        )

    override fun updateAdSize(adSize: AdSize) {
        super.updateAdSize(adSize)
        // Narrows the view's accepted sizes to this single size.
        adView.setAdSizes(adSize)
    }
}
