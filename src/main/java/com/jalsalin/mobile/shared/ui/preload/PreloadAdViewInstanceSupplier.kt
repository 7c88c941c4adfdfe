/*
 * Supplies banner ad view instances, preferring a preloaded instance from a cache built with the
 * given capacity and expiry over building a new one. Each request first takes out a cached
 * instance that matches its request params; otherwise it creates one and starts its load. It then
 * asks the preload strategies in order for targets and fills the cache with new loading instances
 * for them. All this runs inside runBlocking, so callers wait until preloading has run.
 */
package com.jalsalin.mobile.shared.ui.preload

import app.ads.config.FuseZone
import ads.gam.AdSize2
import ads.gam.GamRequestParams
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.ui.CustomAdParams as AdTargeting
import com.jalsalin.mobile.shared.ui.AdViewLifecycleListener
import com.jalsalin.mobile.shared.ui.banner.BannerAdViewFactory
import com.jalsalin.mobile.shared.ui.banner.BannerAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.BreakpointSizeTransformer
import kotlinx.coroutines.runBlocking
import kotlin.time.Duration
import logging.Logger2

@Instrumented
class PreloadAdViewInstanceSupplier<V>(
    private val requestManager: AdViewLifecycleListener,
    private val strategies: List<PreloadStrategy>,
    capacity: Int?,
    expiryDuration: Duration?,
) : BannerPreloader<V>() {
    private val cache = FuseAdViewInstanceCache<V, BannerAdViewInstance<V>>(capacity, expiryDuration)

    override fun createBannerInstance(
        factory: BannerAdViewFactory<V>,
        breakpointMapTransformer: BreakpointSizeTransformer,
        zone: FuseZone,
        sizes: List<AdSize2>,
        params: AdTargeting?,
    ): BannerAdViewInstance<V> =
        runBlocking {
            var previousInstanceWasCached = false
            // The resolved ad code, sizes and params form the request params that the matcher
            // compares cached instances against.
            val cacheKey = zone.resolveAdCode(params)
            val gamParams = GamRequestParams(cacheKey, sizes, params)
            val matcher =
                BannerAdViewInstance.InstanceParamsMatcher<V>(gamParams)
            val cachedInstance: BannerAdViewInstance<V>? =
                cache.remove(matcher)
            val instance =
                cachedInstance?.let {
                    previousInstanceWasCached = true
                    Logger2.log("Retrieved preloaded instance [${zone.code}]")
                    it
                } ?: run {
                    createInstance(factory, zone, sizes, params)
                }
            // Preloading follows every request, and strategies are told whether this request was
            // served from the cache.
            preloadIfNecessary(factory, breakpointMapTransformer, zone, previousInstanceWasCached, params)
            instance
        }

    private suspend fun preloadIfNecessary(
        factory: BannerAdViewFactory<V>,
        breakpointMapTransformer: BreakpointSizeTransformer,
        zone: FuseZone,
        previousInstanceWasCached: Boolean,
        params: AdTargeting?,
    ) {
        // Expired entries are dropped before any new instances are added.
        cache.purgeExpired()
        for (strategy in strategies) {
            val targets = strategy.getPreloadTargets(zone, params, previousInstanceWasCached)
            for (target in targets) {
                // A target whose breakpoint map transforms to null is skipped and nothing is
                // cached for it.
                breakpointMapTransformer.transform(target.zone.breakpointMap)?.let { map ->
                    cache.saveInstance {
                        createInstance(factory, target.zone, map, target.params)
                    }
                }
            }
            // Only the first strategy that returns targets is applied: with strategies A (empty)
            // and B (two targets), B's two are preloaded and no later strategy is asked.
            if (targets.isEmpty()) continue
            Logger2.log("Preloaded ${targets.size} instances for ${zone.code} by strategy ${strategy::class.simpleName}")
            return
        }
    }

    private fun createInstance(
        factory: BannerAdViewFactory<V>,
        zone: FuseZone,
        sizes: List<AdSize2>,
        params: AdTargeting?,
    ): BannerAdViewInstance<V> {
        val newInstance: BannerAdViewInstance<V> = factory.createAdView(zone, sizes, params)
        // Loading starts right away, so both handed-out and preloaded instances are already
        // loading when returned.
        newInstance.startLoad(requestManager)
        return newInstance
    }
}
