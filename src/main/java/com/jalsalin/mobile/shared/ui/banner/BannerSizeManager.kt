/*
 * Keeps the current list of banner ad sizes for a view and pushes changes to listeners. The sizes
 * are recomputed through a BreakpointSizeTransformer from the zone's breakpoint map. This happens
 * once at construction, again when the zone changes, and again when the view's dimensions change.
 * A delegated property notifies listeners only when a new non-null list differs from the old one.
 * Zone errors are stored in lastError and forwarded to listeners, and a later zone change clears
 * the error. dispose unregisters from both suppliers and cancels the scope the listener set is
 * tied to.
 */
package com.jalsalin.mobile.shared.ui.banner

import app.ads.config.BreakpointMap
import app.ads.config.FuseZone
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import com.jalsalin.mobile.shared.ui.WindowDimensions
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import app.config7.CoroutineDispatchers
import ads.gam.AdSize2
import ads.gam.SizeResolverProvider
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

@Instrumented
class BannerSizeManager(
    private val windowDimensionsSupplier: BannerSizeProvider,
    private val adViewDimensionsSupplier: AdViewDimensionsSupplier,
    private val fuseZoneSupplier: FuseZoneSupplier,
    private val gamSizeTransformerSupplier: SizeResolverProvider,
    private val eventProducer: FuseEventProducer?,
    dispatchers: CoroutineDispatchers,
) {
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings or the scope. The scope
     * runs on the main dispatcher and is cancelled in dispose.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatchers.main + LoggingExceptionHandler(BannerSizeManager::class.simpleName))
    private val listeners = ScopedConcurrentSet<SizesListener>(coroutineScope)
    /**
     * Starts as an empty list, not null. A listener added before any computation therefore
     * receives onSizesChanged with an empty list in its add callback. Every assignment goes
     * through SizesProperty.
     */
    private var sizes: List<AdSize2>? by SizesProperty(emptyList(), this)
    private var lastError: Throwable? = null

    private val zoneListener = object : FuseZoneSupplier.ZoneListener {
        // An error leaves sizes as they were. A listener added later gets both the old sizes and
        // the error.
        override fun onError(error: Throwable) {
            lastError = error
            listeners.forEachSnapshot { it.onError(error) }
        }

        override fun onZoneChanged(zone: FuseZone) {
            // Cleared even when the recomputation below returns null.
            lastError = null
            // A null result is stored too, so getCurrentSizes can return null after a zone change.
            // The property sends nothing for null.
            sizes = computeSizesFor(
                windowDimensionsSupplier.getWindowSize(),
                adViewDimensionsSupplier.width,
                adViewDimensionsSupplier.height,
                zone.breakpointMap,
                "Zone changed",
            )
        }
    }

    /**
     * Does nothing while the zone is null. It uses the dimensions passed in rather than reading
     * them from the supplier.
     */
    private val dimensionsListener = AdViewDimensionsSupplier.AdViewDimensionListener { newWidth, newHeight ->
        fuseZoneSupplier.zone?.let {
            sizes = computeSizesFor(
                windowDimensionsSupplier.getWindowSize(),
                newWidth,
                newHeight,
                it.breakpointMap,
                "View dimensions changed",
            )
        }
    }

    init {
        fuseZoneSupplier.addListener(zoneListener)
        adViewDimensionsSupplier.addListener(dimensionsListener)

        computeInitialSizes()
    }

    /**
     * Unlike the listeners, this assigns only a non-null result. If transform returns null, sizes
     * keeps its starting empty list.
     */
    private fun computeInitialSizes() {
        fuseZoneSupplier
            .zone
            ?.let {
                computeSizesFor(
                    windowDimensionsSupplier.getWindowSize(),
                    adViewDimensionsSupplier.width,
                    adViewDimensionsSupplier.height,
                    it.breakpointMap,
                    "Constructor",
                )?.let { sizes = it }
            }
    }

    /**
     * Builds a fresh transformer from the given dimensions on each call. Only non-null results are
     * logged, and only when an event producer is present. reason only labels the log line.
     */
    private fun computeSizesFor(
        windowDimensions: WindowDimensions,
        viewWidth: AdViewDimension?,
        viewHeight: AdViewDimension?,
        breakpointMap: BreakpointMap,
        reason: String,
    ): List<AdSize2>? {
        val sizeTransformer =
            BreakpointSizeTransformer(
                gamSizeTransformerSupplier,
                windowDimensions,
                viewWidth,
                viewHeight,
            )
        val result = sizeTransformer.transform(breakpointMap)
        if (result != null) {
            eventProducer?.log {
                "$reason: " +
                    "view dimensions [${viewWidth}x$viewHeight], " +
                    "window dimensions [${windowDimensions.formatSize()}] " +
                    "=> sizes: $result"
            }
        }
        return result
    }

    interface SizesListener {
        /**
         * Pass the error reported by [FuseZoneSupplier] to potential client.
         * @param error [Throwable] - any [Throwable] accepted
         */
        fun onError(error: Any)

        /**
         * @param sizes - list of sizes computed for the current view/window dimensions
         */
        fun onSizesChanged(sizes: List<AdSize2>)
    }

    /**
     * The callback given to listeners.add sends the current sizes first and then any stored error,
     * to this listener alone.
     */
    fun addListener(listener: SizesListener) {
        listeners.add(listener) {
            sizes?.let { listener.onSizesChanged(it) }
            lastError?.let { listener.onError(it) }
        }
    }

    /**
     * Clears the listeners first, then unregisters from the dimension and zone suppliers, then
     * cancels the scope.
     */
    fun dispose() {
        listeners.clear()
        adViewDimensionsSupplier.removeListener(dimensionsListener)
        fuseZoneSupplier.removeListener(zoneListener)
        coroutineScope.cancel()
    }

    /**
     * Captures the dimensions current at call time; later dimension changes do not update the
     * returned transformer.
     */
    fun createTransformer(): BreakpointSizeTransformer =
        BreakpointSizeTransformer(
            gamSizeTransformerSupplier,
            windowDimensionsSupplier.getWindowSize(),
            adViewDimensionsSupplier.width,
            adViewDimensionsSupplier.height,
        )

    /**
     * May be an empty list before any computation, or null after a zone change whose transform
     * returned null.
     */
    fun getCurrentSizes(): List<AdSize2>? = sizes

    /**
     * Function object holding one size list, so forEachSnapshot can call it with a listener.
     */
    private class SizesNotifier(
        private val sizes: List<AdSize2>,
    ) : (SizesListener) -> Unit {
        fun notifyListener(listener: SizesListener) {
            listener.onSizesChanged(sizes)
        }

        override fun invoke(listener: SizesListener) {
            notifyListener(listener)
        }
    }

    private class SizesProperty(
        initialValue: List<AdSize2>?,
        private val owner: BannerSizeManager,
    ) : ObservableProperty<List<AdSize2>?>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<AdSize2>?,
            newValue: List<AdSize2>?,
        ) {
            // Skips null, and skips a list equal to the previous one by List.equals. A resize that
            // yields the same sizes therefore notifies no one.
            if (newValue != null && newValue != oldValue) {
                owner.listeners.forEachSnapshot(SizesNotifier(newValue))
            }
        }
    }
}
