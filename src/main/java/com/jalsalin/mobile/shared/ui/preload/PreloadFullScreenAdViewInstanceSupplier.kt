/*
 * Serves full-screen ad instances from a preload cache and refills that cache after each request.
 * create takes a matching cached instance or builds and starts loading a new one. It then asks the
 * strategies in order for preload targets, and the first strategy that returns any targets wins,
 * so the rest are skipped. onConfigChanged warms the cache for each preloadable full-screen zone
 * that has no matching entry, using preloadFactory instead of the caller's factory. Both paths run
 * inside runBlocking, so they block the calling thread while preloading runs.
 */
package com.jalsalin.mobile.shared.ui.preload

import app.ads.config.FuseConfig
import app.ads.config.FuseZone
import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.ui.AdViewLifecycleListener
import com.jalsalin.mobile.shared.ui.fullscreen.FullScreenAdCreator
import com.jalsalin.mobile.shared.ui.fullscreen.FullScreenAdFactory
import com.jalsalin.mobile.shared.ui.fullscreen.FullScreenAdViewInstance
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenRequestParams as FullScreenRequestParams
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenRequestFactory
import kotlinx.coroutines.runBlocking
import logging.Logger2
import kotlin.time.Duration

class PreloadFullScreenAdViewInstanceSupplier<A : Any>(
    private val requestManager: AdViewLifecycleListener,
    private val preloadFactory: FullScreenAdFactory<A>,
    private val strategies: List<PreloadStrategy>,
    private val adTypeParamsSupplier: GamFullScreenRequestFactory,
    capacity: Int?,
    expiryDuration: Duration?,
) : FullScreenAdCreator<A>(), ConfigListener {

    private val cache = FuseAdViewInstanceCache<A, FullScreenAdViewInstance<A>>(capacity, expiryDuration)

    override fun create(factory: FullScreenAdFactory<A>, zone: FuseZone, gamParams: FullScreenRequestParams): FullScreenAdViewInstance<A> {
        return runBlocking {
            // The instance is removed rather than read, so a preloaded instance is handed out at
            // most once.
            val cached = cache.remove(FullScreenAdViewInstance.RequestParamsMatcher(gamParams))
            if (cached != null) Logger2.d("Retrieved preloaded fullscreen instance [${zone.code}]")
            val instance = cached ?: createViewInstance(factory, zone, gamParams)
            // Preloading runs even on a cache hit. The flag tells the strategies whether this call
            // was served from the cache, so they can pick different targets.
            preloadIfNecessary(factory, zone, gamParams, cached != null)
            instance
        }
    }

    private fun createViewInstance(factory: FullScreenAdFactory<A>, zone: FuseZone, gamParams: FullScreenRequestParams): FullScreenAdViewInstance<A> {
        // Loading starts at once, so a preloaded instance is already fetching while it waits in
        // the cache.
        return factory.create(zone, gamParams).apply { startLoad(requestManager) }
    }

    private fun createInstanceFromResult(result: PreloadStrategy.Result, factory: FullScreenAdFactory<A>): FullScreenAdViewInstance<A>? {
        // A zone with no full-screen type cannot produce request params, so no instance is created
        // for that target.
        val type = result.zone.fullscreenType ?: return null
        val params = adTypeParamsSupplier.createParams(result.zone, type, result.params)
        return createViewInstance(factory, result.zone, params)
    }

    private suspend fun preloadIfNecessary(factory: FullScreenAdFactory<A>, zone: FuseZone, gamParams: FullScreenRequestParams, previousInstanceWasCached: Boolean) {
        cache.purgeExpired()
        for (strategy in strategies) {
            val results = strategy.getPreloadTargets(zone, gamParams.params, previousInstanceWasCached)
            results.forEach { cache.saveInstance { createInstanceFromResult(it, factory) } }
            if (results.isNotEmpty()) {
                Logger2.d("Preloaded ${results.size} fullscreen instances for ${zone.code} by strategy ${strategy::class.simpleName}")
                return
            }
        }
    }

    override fun onConfigChanged(config: FuseConfig) {
        runBlocking {
            val toPreload = config.zones.filter { it.isFullscreen && it.preload && it.fullscreenType != null }
            if (toPreload.isEmpty()) return@runBlocking
            Logger2.d("Preloading ${toPreload.size} fullscreen ads")
            toPreload.forEach { zone ->
                val params = zone.fullscreenType?.let { adTypeParamsSupplier.createParams(zone, it, null) } ?: return@forEach
                // Zones already cached with the same request params are skipped, so repeated
                // config updates do not stack duplicate preloads.
                if (cache.get(FullScreenAdViewInstance.RequestParamsMatcher(params)) == null) {
                    cache.saveInstance { createViewInstance(preloadFactory, zone, params) }
                }
            }
        }
    }
}
