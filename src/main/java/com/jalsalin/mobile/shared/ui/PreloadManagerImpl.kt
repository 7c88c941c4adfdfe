/*
 * Chooses between plain request-managed suppliers and caching preload suppliers, for banner ad
 * views and full-screen ads, and hands out whichever pair is current. Construction starts with the
 * non-preloading pair and registers two zone-family suppliers as config listeners.
 * updatePreloading turns preloading on when the "preloading" experiment is active or the cache
 * size is above zero. It rebuilds the suppliers only when that on/off state flips. While
 * preloading is on, the full-screen preload supplier is also a config listener; it is removed
 * before the next rebuild.
 */
package com.jalsalin.mobile.shared.ui

import app.ads.config.FuseConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.config.ConfigFuseZoneFamilySupplier
import com.jalsalin.mobile.shared.config.ConfigListenerSource
import com.jalsalin.mobile.shared.ui.fullscreen.FullScreenAdCreator
import com.jalsalin.mobile.shared.ui.fullscreen.FullScreenAdFactory
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenRequestFactory
import com.jalsalin.mobile.shared.ui.fullscreen.ManagedFullScreenAdCreator
import com.jalsalin.mobile.shared.ui.preload.BannerPreloader
import com.jalsalin.mobile.shared.ui.preload.PositionPreloadStrategy
import com.jalsalin.mobile.shared.ui.preload.PreloadAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.preload.PreloadFullScreenAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.preload.RequestManagedPreloader
import logging.Logger2

@Instrumented
class PreloadManagerImpl<V, A : Any>(
    private val configSupplier: ConfigListenerSource,
    private val requestManager: AdViewLifecycleListener,
) : FullscreenAdProvider<V, A> {
    /**
     * Both supplier fields are replaced whole by applyPreloadConfig. A caller that kept an earlier
     * reference keeps the old supplier.
     */
    private var fullScreenSupplier: FullScreenAdCreator<A>
    private var adViewSupplier: BannerPreloader<V>
    private val zoneFamilySupplier = ConfigFuseZoneFamilySupplier()
    private val fullScreenZoneFamilySupplier = GamFullScreenRequestFactory()
    /**
     * Starts false to match the non-preloading suppliers built in init, so a first update with
     * preloading off rebuilds nothing.
     */
    private var preloadEnabled = false

    init {
        adViewSupplier = RequestManagedPreloader(requestManager)
        fullScreenSupplier = ManagedFullScreenAdCreator(requestManager)

        // These two listeners are registered once and never removed by this class, unlike the
        // full-screen preload supplier.
        configSupplier.addListener(zoneFamilySupplier)
        configSupplier.addListener(fullScreenZoneFamilySupplier)
    }

    /**
     * Relies on updatePreloading having already flipped preloadEnabled. It first drops the old
     * full-screen preload supplier from the config listeners, so a replaced supplier stops
     * receiving config updates.
     */
    private fun applyPreloadConfig(config: FuseConfig, preloadFullScreenFactory: FullScreenAdFactory<A>, enabled: Boolean) {
        releaseFullScreenSupplier()

        if (enabled) {
            // cache may be null, for example when only the experiment enables preloading; capacity
            // and expiry are then passed as null.
            val cacheConfig = config.cache
            adViewSupplier =
                PreloadAdViewInstanceSupplier(
                    requestManager,
                    listOf(PositionPreloadStrategy(zoneFamilySupplier)),
                    capacity = cacheConfig?.size,
                    expiryDuration = cacheConfig?.expiryDuration,
                )
            // Full-screen preloading takes its ad type params from fullScreenZoneFamilySupplier
            // and runs with no strategies, unlike the banner preloader.
            val fullscreenAdViewSupplier =
                PreloadFullScreenAdViewInstanceSupplier(
                    requestManager,
                    adTypeParamsSupplier = fullScreenZoneFamilySupplier,
                    preloadFactory = preloadFullScreenFactory,
                    strategies = emptyList(),
                    capacity = cacheConfig?.size,
                    expiryDuration = cacheConfig?.expiryDuration,
                )
            // releaseFullScreenSupplier undoes this registration on the next switch.
            configSupplier.addListener(fullscreenAdViewSupplier)
            fullScreenSupplier = fullscreenAdViewSupplier
            Logger2.log("Enabled preloading cache (size: ${cacheConfig?.size}, expiry: ${cacheConfig?.expiryDuration})")
        } else {
            adViewSupplier = RequestManagedPreloader(requestManager)
            fullScreenSupplier = ManagedFullScreenAdCreator(requestManager)
            Logger2.log("Disabled preloading")
        }
    }

    /**
     * Reads through the fullscreen getter, so it acts on the current supplier. The cast skips the
     * non-preloading creator, which was never registered.
     */
    private fun releaseFullScreenSupplier() {
        (fullscreen as? PreloadFullScreenAdViewInstanceSupplier<A>)?.let { configSupplier.removeListener(it) }
    }

    override val fullscreen: FullScreenAdCreator<A>
        get() = fullScreenSupplier

    fun getAdViewSupplier(): BannerPreloader<V> = adViewSupplier

    fun updatePreloading(config: FuseConfig, preloadFullScreenFactory: FullScreenAdFactory<A>) {
        val preloadingExperiment = config.isExperimentActivated("preloading")
        val cacheConfig = config.cache
        // A missing cache counts as size 0. With a null cache or size 0 and the experiment off,
        // enabled is false.
        val cacheScyllaEnabled = (cacheConfig?.size ?: 0) > 0
        val enabled = preloadingExperiment || cacheScyllaEnabled
        // A config that changes cache size or expiry while preloading stays enabled does not
        // rebuild the suppliers.
        if (preloadEnabled != enabled) {
            preloadEnabled = enabled
            applyPreloadConfig(config, preloadFullScreenFactory, enabled)
        }
    }
}
