/*
 * Declares the abstract hook for building a banner view instance to preload, given a factory,
 * breakpoint transformer, zone, sizes and optional params, or returning null.
 */
package com.jalsalin.mobile.shared.ui.preload

import ads.gam.AdSize2
import app.ads.config.FuseZone
import com.jalsalin.mobile.shared.ui.CustomAdParams
import com.jalsalin.mobile.shared.ui.banner.BannerAdViewFactory
import com.jalsalin.mobile.shared.ui.banner.BannerAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.BreakpointSizeTransformer

abstract class BannerPreloader<V> {
    abstract fun createBannerInstance(factory: BannerAdViewFactory<V>, breakpointMapTransformer: BreakpointSizeTransformer, zone: FuseZone, sizes: List<AdSize2>, params: CustomAdParams?): BannerAdViewInstance<V>?
}
