package com.jalsalin.mobile.shared.ui.preload

import app.ads.config.FuseZone
import com.jalsalin.mobile.shared.ui.AdZoneResolver
import com.jalsalin.mobile.shared.ui.CustomAdParams

/**
 * Preloads the ad that would be shown next: the following zone of the family, with the [positionKeyName] param incremented.
 */
class PositionPreloadStrategy(private val familySupplier: AdZoneResolver? = null, private val positionKeyName: String = "pos") : PreloadStrategy {
    override fun getPreloadTargets(zone: FuseZone, params: CustomAdParams?, previousInstanceWasCached: Boolean): List<PreloadStrategy.Result> {
        // An empty list lets the supplier fall through to its next strategy.
        if (!zone.preload) return listOf()
        val nextZone = familySupplier?.resolveZone(zone.code)?.nextZone(zone)
        // Without a resolver or a next zone, the same zone is preloaded again.
        val target = nextZone ?: zone
        // Null params stay null, so no position param is added.
        return listOf(PreloadStrategy.Result(target, params?.incrementParam(positionKeyName)))
    }
}
