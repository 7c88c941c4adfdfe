/*
 * Pairs the current ad zone with the banner sizes computed by a BannerSizeManager and publishes
 * the pair to registered AdSizeListener instances. Zone changes and size changes both go through
 * updateSizes, which stores the latest pair and broadcasts it only when it differs from the stored
 * one. Zone errors are stored and broadcast separately. A new listener is sent either the stored
 * error or the stored pair. dispose detaches from the zone supplier and stops the size manager.
 */
package com.jalsalin.mobile.shared.ui.banner

import app.ads.config.FuseZone
import app.config7.CoroutineDispatchers
import ads.gam.AdSize2 as AdSize
import ads.gam.SizeResolverProvider
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class AdSizeController(
    windowDimensionsSupplier: BannerSizeProvider,
    adViewDimensionsSupplier: AdViewDimensionsSupplier,
    private val zoneSupplier: FuseZoneSupplier,
    sizeTransformerSupplier: SizeResolverProvider,
    eventProducer: FuseEventProducer?,
    dispatchers: CoroutineDispatchers
) {

    interface AdSizeListener {
        fun onError(error: Throwable)
        fun onSizes(zone: FuseZone, sizes: List<AdSize>)
    }

    /**
     * An error is remembered so that later listeners get it when they register. A new zone clears
     * that error and is paired with the size manager's current sizes.
     */
    private val zoneErrorListener = object : FuseZoneSupplier.ZoneListener {
        override fun onError(error: Throwable) {
            lastError = error
            listeners.forEachSnapshot{it.onError(error)}
        }

        override fun onZoneChanged(zone: FuseZone) {
            lastError = null
            updateSizes(zone, sizeCalculator.getCurrentSizes())
        }
    }

    private val sizesListener = object: BannerSizeManager.SizesListener {
        override fun onError(error: Any) {
        }

        // New sizes are paired with whatever zone the supplier holds at that moment, and
        // updateSizes ignores them while that zone is null.
        override fun onSizesChanged(sizes: List<AdSize>) {
            updateSizes(zoneSupplier.zone, sizes)
        }
    }

    /**
     * Last pair broadcast; it stays null until both a zone and sizes have been seen.
     */
    private var zoneAndSizes: Pair<FuseZone, List<AdSize>>? = null

    /**
     * While this is set, new listeners get the error instead of sizes.
     */
    private var lastError: Throwable? = null

    private val sizeCalculator: BannerSizeManager =
        BannerSizeManager(
            windowDimensionsSupplier,
            adViewDimensionsSupplier,
            zoneSupplier,
            sizeTransformerSupplier,
            eventProducer,
            dispatchers
        )

    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main +
            LoggingExceptionHandler(AdSizeController::class.simpleName)
    )
    private val listeners = ScopedConcurrentSet<AdSizeListener>(scope)

    /**
     * Events can arrive before any listener is added, so they are kept in zoneAndSizes or
     * lastError to be sent later.
     */
    init {
        zoneSupplier.addListener(zoneErrorListener)
        sizeCalculator.addListener(sizesListener)
    }

    fun addListener(listener: AdSizeListener) {
        listeners.add(listener) {
            // let returns a non-null Unit here, so notifyCurrent runs only when no error is
            // stored.
            lastError?.let(listener::onError) ?: notifyCurrent(listener)
        }

    }

    // Native zones are valid without explicit sizes.
    private fun isValid(zone: FuseZone, sizes: List<AdSize>): Boolean {
        // Example: a non-native zone with an empty list is rejected, so nothing is sent.
        return zone.isNative || sizes.isNotEmpty()
    }

    private fun notifyCurrent(listener: AdSizeListener) {
        zoneAndSizes?.let { (zone, sizes) ->
            if (isValid(zone, sizes)) {
                listener.onSizes(zone, sizes)
            }
        }

    }

    private fun updateSizes(zone: FuseZone?, sizes: List<AdSize>?) {
        if (zone != null && sizes != null) {
            // Both are compared with equals, and List equality compares contents. An equal list
            // for the same zone therefore causes no broadcast.
            if (zoneAndSizes?.first != zone || zoneAndSizes?.second != sizes) {
                zoneAndSizes = zone to sizes
                listeners.forEachSnapshot{it.onSizes(zone, sizes)}
            }
        }
    }

    /**
     * Listeners are cleared first, so nothing is notified while the sources shut down; the scope
     * is cancelled last.
     */
    fun dispose() {
        listeners.clear()
        zoneSupplier.removeListener(zoneErrorListener)
        sizeCalculator.dispose()
        scope.cancel()
    }

    fun getAdSize(): BreakpointSizeTransformer {
        return sizeCalculator.createTransformer()

    }
}
