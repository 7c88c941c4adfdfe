/*
 * Banner preloader whose instances come from the given factory and start loading at once, all
 * reporting to the one lifecycle listener supplied at construction.
 */
package com.jalsalin.mobile.shared.ui.preload

import app.ads.config.FuseZone
import ads.gam.AdSize2
import com.jalsalin.mobile.shared.ui.AdViewLifecycleListener
import com.jalsalin.mobile.shared.ui.CustomAdParams
import com.jalsalin.mobile.shared.ui.banner.BannerAdViewFactory
import com.jalsalin.mobile.shared.ui.banner.BannerAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.BreakpointSizeTransformer

public class RequestManagedPreloader<V>(
    private val requestManager: AdViewLifecycleListener,
) : BannerPreloader<V>() {
    override fun createBannerInstance(
        factory: BannerAdViewFactory<V>,
        breakpointMapTransformer: BreakpointSizeTransformer,
        zone: FuseZone,
        sizes: List<AdSize2>,
        params: CustomAdParams?,
    ): BannerAdViewInstance<V> {
        val instance = factory.createAdView(zone, sizes, params)
        // Loading begins before the instance is returned, so callers get a banner already in
        // flight.
        instance.startLoad(requestManager)
        return instance
    }
}
