/*
 * Creates one AndroidFuseAdViewInstance per request for a zone. It packs the ad unit resolved from
 * the zone and custom params, the requested sizes and the params themselves into GamRequestParams.
 * It also passes on the native and custom-format renderers registered with FuseSDK.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.ads.FuseAdContainerView
import com.jalsalin.mobile.shared.ui.CustomAdParams
import com.jalsalin.mobile.shared.ui.banner.BannerAdViewFactory
import app.ads.config.FuseZone
import ads.gam.AdSize2
import ads.gam.GamRequestParams

@Instrumented
class AndroidFuseAdViewFactory(private val context: Context) : BannerAdViewFactory<FuseAdContainerView>() {
    override fun createAdView(
        zone: FuseZone,
        sizes: List<AdSize2>,
        customAdParams: CustomAdParams?
    ): AndroidFuseAdViewInstance {
        // Renderers are read from FuseSDK each time a view is created.
        return with(FuseSDK) {
            // The context is qualified so that the factory's context is passed, not a
            // context-named member reachable through with(FuseSDK). The ad unit id is resolved on
            // every call from the zone together with the custom params.
            AndroidFuseAdViewInstance(
                context = this@AndroidFuseAdViewFactory.context,
                zone = zone,
                requestParams = GamRequestParams(
                    adUnitId = zone.resolveAdCode(customAdParams),
                    adSizes = sizes,
                    params = customAdParams
                ),
                nativeAdHandlers = this.getNativeAdRenderers(),
                customNativeAdHandlers = this.getCustomFormatAdRenderers()
            )
        }
    }
}
