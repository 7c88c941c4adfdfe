package com.jalsalin.mobile.shared.ui.preload

import app.ads.config.FuseZone
import com.jalsalin.mobile.shared.ui.CustomAdParams

/**
 * Picks ads to preload after one is served; previousInstanceWasCached says whether that ad came
 * from the cache.
 */
interface PreloadStrategy {
    /**
     * Returns a list of target zones to preload into the cache. Empty means this strategy preloads nothing
     */
    fun getPreloadTargets(zone: FuseZone, params: CustomAdParams?, previousInstanceWasCached: Boolean): List<Result>

    /**
     * A zone and params to instantiate an ad with
     */
    data class Result(val zone: FuseZone, val params: CustomAdParams?)
}
