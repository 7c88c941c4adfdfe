/*
 * Placeholder that hides the ad view while attached and restores its earlier visibility on detach.
 * It reports height 0 because the view is GONE.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.view.View
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.fuseappsdk.ads.FuseAdView

@Instrumented
internal class VisibilityAdPlatform : AdPlatform {
    override val height: Int = 0

    /**
     * Starts at 0, which is View.VISIBLE, so a detach before any attach makes the view visible.
     */
    private var savedVisibility: Int = 0

    override fun attach(adView: FuseAdView) {
        savedVisibility = adView.visibility
        adView.visibility = View.GONE
    }

    override fun detach(adView: FuseAdView) {
        adView.visibility = savedVisibility
    }
}
