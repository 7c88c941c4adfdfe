/*
 * Builds request params for a zone and ad type. The prebid and Amazon IDs come from the latest
 * config delivered through onConfigChanged.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import app.ads.config.FuseAmazonConfig
import app.ads.config.FuseConfig
import app.ads.config.FusePrebidConfig
import app.ads.config.FuseZone
import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.ui.CustomAdParams

class GamFullScreenRequestFactory : ConfigListener {

    private var amazonConfig: FuseAmazonConfig? = null
    private var prebidConfig: FusePrebidConfig? = null

    fun createParams(zone: FuseZone, adType: FuseFullScreenAdType, params: CustomAdParams?) =
        GamFullScreenRequestParams(
            adUnitId = zone.resolveAdCode(params),
            adType = adType,
            
            prebidConfigId = prebidConfig?.fullscreen?.get(adType),
            amazonSlotUuid = amazonConfig?.fullscreen?.get(adType),
            params = params,
        )

    override fun onConfigChanged(config: FuseConfig) {
        amazonConfig = config.amazon
        prebidConfig = config.prebid
    }
}
