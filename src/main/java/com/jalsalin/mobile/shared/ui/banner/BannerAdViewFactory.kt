/*
 * Abstract factory that builds a BannerAdViewInstance for a zone, its sizes and optional custom
 * parameters.
 */
package com.jalsalin.mobile.shared.ui.banner

import app.ads.config.FuseZone
import ads.gam.AdSize2
import com.jalsalin.mobile.shared.ui.CustomAdParams

abstract class BannerAdViewFactory<V> {
    abstract fun createAdView(
        zone: FuseZone,
        sizes: List<AdSize2>,
        params: CustomAdParams?
    ): BannerAdViewInstance<V>
}
