/*
 * Placeholder that leaves the ad view untouched and reports height 0, so it takes no space.
 */
package com.jalsalin.fuseappsdk.ads.platform

import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.fuseappsdk.ads.FuseAdView

@Instrumented
internal class NoOpAdPlatform : AdPlatform {
    override val height: Int = 0

    override fun attach(adView: FuseAdView) {
        // do nothing
    }

    override fun detach(adView: FuseAdView) {
        // do nothing
    }
}
