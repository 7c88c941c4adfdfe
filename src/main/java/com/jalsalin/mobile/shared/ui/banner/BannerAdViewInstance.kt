/*
 * Base class for a banner ad view that loads an ad, works out its height and reports that height
 * to registered AdHeightListener instances. setUp loads the ad and sets an initial height, and
 * onAdReady prepares the view and recomputes the height. Subclasses supply loading, view
 * preparation, the pixel height and width handling. Height changes flow through the observable
 * currentAdHeight, which notifies listeners only when the new value differs from the old one.
 */
package com.jalsalin.mobile.shared.ui.banner

import app.ads.config.FuseZone
import app.config7.CoroutineDispatchers
import ads.gam.GamRequestParams
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.IdCounter
import com.jalsalin.mobile.shared.ui.SectionProvider
import com.jalsalin.mobile.shared.ui.preload.FuseAdViewInstanceCache
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import com.jalsalin.mobile.shared.ui.banner.AdViewDimension as FuseAdViewDimension
import kotlin.properties.Delegates

abstract class BannerAdViewInstance<V>(
    zone: FuseZone,
    val requestParams: GamRequestParams,
    idGenerator: IdCounter,
    dispatchers: CoroutineDispatchers
) : FuseBaseAdViewInstance<V>(zone, requestParams.adUnitId, requestParams.params, idGenerator, dispatchers),
    AdViewDimensionsSupplier.AdViewDimensionListener
{
    var ready = false

    private val heightListeners = ScopedConcurrentSet<AdHeightListener>(scope)
    // It starts as a fixed height of 0. Assigning an equal value notifies nobody, so
    // refreshAdHeight can run repeatedly without duplicate events.
    protected var currentAdHeight: FuseAdViewDimension by Delegates.observable(FuseAdViewDimension.FixedAdViewDimension(0u)) { _, old, new ->
        if (old != new) dispatchAdHeight(new)
    }

    private fun dispatchAdHeight(newHeight: FuseAdViewDimension) {
        log{"New ad height [$newHeight]"}
        heightListeners.forEachSnapshot{ it.onHeightChanged(newHeight) }
    }

    fun addHeightListener(listener: AdHeightListener) {
        // The block given to add sends the new listener the current height.
        heightListeners.add(listener) { listener.onHeightChanged(currentAdHeight) }
    }

    // Only the width is applied here; the height is set separately through refreshAdHeight.
    override fun onDimensionsChanged(width: FuseAdViewDimension, height: FuseAdViewDimension) {
        applyWidth(width)
    }

    override fun getSections(): List<SectionProvider.Section> {
        return super.getSections() + requestParams.toDisplayItems()
    }

    // Sends the current height to a listener without registering it.
    fun sendCurrentHeight(listener: AdHeightListener) {
        listener.onHeightChanged(currentAdHeight);
    }

    // Height listeners are dropped and the instance is marked not ready before the base class
    // releases it.
    override fun release() {
        heightListeners.clear()
        ready = false
        super.release()
    }

    // Fluid sizes and native zones size themselves; other zones get a fixed height.
    protected fun refreshAdHeight() {
        // Example: any fluid size among the request's sizes gives FlexibleDimension, even for a
        // non-native zone.
        if (requestParams.adSizes.any{it.isFluid}) {
            currentAdHeight = FuseAdViewDimension.FlexibleDimension
        } else {
            currentAdHeight = if (!zone.isNative)
                FuseAdViewDimension.FixedAdViewDimension(computeAdHeight().toUInt())
            else
                FuseAdViewDimension.FlexibleDimension
        }
    }

    override fun onAdReady() {
        prepareView()
        refreshAdHeight()
    }

    protected abstract fun prepareView()

    // Order is base setup, then loadAd, then a first height, which onAdReady recomputes once the
    // ad is ready.
    override fun setUp() {
        super.setUp()
        loadAd()
        refreshAdHeight()
    }

    protected abstract fun loadAd()
    protected abstract fun computeAdHeight(): Int
    abstract fun isCustomNativeFormat(): Boolean

    abstract fun refresh()
    abstract fun applyWidth(width: FuseAdViewDimension)

    class InstanceParamsMatcher<V>(
        private val params: GamRequestParams
    ): FuseAdViewInstanceCache.Matcher<V, BannerAdViewInstance<V>> {
        // A cached instance is reused only when its request parameters equal the requested ones.
        override fun matches(instance: BannerAdViewInstance<V>): Boolean {
            return instance.requestParams == params
        }
    }
}
