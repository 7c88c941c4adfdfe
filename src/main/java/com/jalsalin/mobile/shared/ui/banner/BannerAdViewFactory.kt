package com.jalsalin.mobile.shared.ui.banner

import app.ads.config.FuseZone
import gam.AdSize
import com.jalsalin.mobile.shared.ui.CustomAdParams

/**
 * Builds a banner instance for a zone, its requested sizes and custom params.
 */
abstract class BannerAdViewFactory<V> {
    abstract fun createAdView(
        zone: FuseZone,
        sizes: List<AdSize>,
        params: CustomAdParams
    ): BannerAdViewInstance<V>
}
