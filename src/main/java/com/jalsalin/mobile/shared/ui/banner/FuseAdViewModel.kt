/*
 * Drives one banner ad slot. AdSizeController reports a zone and size list through onSizes. When
 * these change, the previous BannerAdViewInstance is released and the preloader is asked for a new
 * one, which attachToViewModel wires to the trackers, the dimension supplier and the event
 * producer. States from the instance come back through onStateChanged, which caches them and fans
 * them out to instance listeners, while heights are relayed to view-model listeners. Work runs on
 * three coroutine scopes (main, default and io), and destroy disposes the trackers, releases the
 * instance and cancels all three scopes.
 */
package com.jalsalin.mobile.shared.ui.banner

import ads.gam.AdSize2
import ads.gam.SizeResolverProvider
import app.ads.config.FuseZone
import app.config7.CoroutineDispatchers
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.DeviceInfo
import com.jalsalin.mobile.shared.SystemInfoProvider
import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.AdViewLifecycleListener
import com.jalsalin.mobile.shared.ui.CustomAdParams
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import com.jalsalin.mobile.shared.ui.SectionProvider
import com.jalsalin.mobile.shared.ui.StateObserver
import com.jalsalin.mobile.shared.ui.ViewState
import com.jalsalin.mobile.shared.ui.error.FuseAdViewIllegalStateException
import com.jalsalin.mobile.shared.ui.error.FuseAdViewNoSizesException
import com.jalsalin.mobile.shared.ui.events.EventContextProvider
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventContext
import com.jalsalin.mobile.shared.ui.events.FuseEventEmitter
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.ui.preload.BannerPreloader
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@Instrumented
internal class FuseAdViewModel<V>(
    private val adViewDimensionsSupplier: AdViewDimensionsSupplier,
    private val windowDimensionsSupplier: BannerSizeProvider,
    private val zoneSupplier: FuseZoneSupplier,
    sizeTransformerSupplier: SizeResolverProvider,
    private val viewDidAppearSupplierFactory: ViewDidAppearSupplierFactory,
    private val requestManager: AdViewLifecycleListener,
    private val adViewInstanceFactory: BannerAdViewFactory<V>,
    private val instanceSupplier: BannerPreloader<V>,
    private val telemetry: Telemetry?,
    private val eventProducer: FuseEventProducer,
    private val params: CustomAdParams?,
    private val deviceInfo: DeviceInfo?,
    private val dispatchers: CoroutineDispatchers,
) : StateObserver<V>(), AdHeightListener, AdSizeController.AdSizeListener, ViewabilityTracker.ViewabilityListener,
    SectionProvider, FuseAdViewImpressionSupplier.ImpressionListener, FuseEventEmitter {

    /**
     * The current ad instance, replaced in loadAd and cleared by releaseInstance; it is also null
     * when the preloader returned no instance.
     */
    private var instance: BannerAdViewInstance<V>? = null
    /**
     * Collects the current instance's events into this producer; it is cancelled on release so a
     * replaced instance's events stop flowing.
     */
    private var attachJob: Job? = null
    /**
     * Set only for custom native formats, and released together with the instance it was created
     * for.
     */
    private var impressionSupplier: FuseAdViewImpressionSupplier? = null
    /**
     * The last inputs from onSizes, used to skip reloads when neither the zone nor the list
     * changed.
     */
    private var zoneAndSizes: Pair<FuseZone, List<AdSize2>>? = null
    /**
     * The last state, replayed to each instance listener when it is added.
     */
    private var adState: ViewState<V>? = null
    /**
     * Kept so that each new instance starts with ready matching the current attach status.
     */
    private var isAttached = false

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings, and uncaught errors go
     * to the logging handler; this scope backs both listener sets.
     */
    private val uiScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatchers.main + LoggingExceptionHandler(FuseAdViewModel::class.simpleName))
    /**
     * Runs the event-forwarding job of the current instance.
     */
    private val defaultScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatchers.default + LoggingExceptionHandler(FuseAdViewModel::class.simpleName))
    /**
     * Runs telemetry reports in onLoadDelay.
     */
    private val ioScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatchers.io + LoggingExceptionHandler(FuseAdViewModel::class.simpleName))
    /**
     * Builds the context on every call, so events after an instance swap carry the new instance
     * id, or null when there is no instance.
     */
    private val eventDataProvider = object : EventContextProvider {
        override fun currentContext(): FuseEventContext = FuseEventContext(
            zoneSupplier.zoneCode,
            getInstance()?.instanceId,
            null,
        )
    }
    private val instanceListeners =
        ScopedConcurrentSet<StateObserver<V>>(uiScope)
    private val viewModelListeners = ScopedConcurrentSet<AdHeightListener>(uiScope)
    /**
     * Reports load delays back through onLoadDelay and receives load times from attachToViewModel
     * and onStateChanged.
     */
    private val impressionTracker = ViewabilityTracker(
        eventProducer = eventProducer,
        viewDidAppearSupplier = viewDidAppearSupplierFactory.create(),
        dispatchers = dispatchers,
    )
    /**
     * Combines window size, ad-view size and zone to produce the size lists that arrive in
     * onSizes.
     */
    private val dimensionsTracker =
        AdSizeController(
            windowDimensionsSupplier,
            adViewDimensionsSupplier,
            zoneSupplier,
            sizeTransformerSupplier,
            eventProducer,
            dispatchers,
        )

    /**
     * From here on, both trackers can call back into this object.
     */
    init {
        eventProducer.setContextProvider(eventDataProvider)
        impressionTracker.addListener(this)
        dimensionsTracker.addListener(this)
    }

    /**
     * Cancels forwarding first so the outgoing instance emits nothing more, then hands it to
     * requestManager and destroys it; it does nothing harmful when no instance exists.
     */
    private fun releaseInstance() {
        attachJob?.cancel()
        attachJob = null
        instance?.let {
            requestManager.onAdViewAdded(it)
            it.onDestroy()
        }
        instance = null
        impressionSupplier?.release()
        impressionSupplier = null
    }

    /**
     * Nothing is sent until at least one state has been recorded.
     */
    private fun deliverState(listener: StateObserver<V>) {
        adState?.let { listener.onStateChanged(it) }
    }

    /**
     * Empty sizes are allowed only for native zones, so a native, non-full-screen zone with no
     * sizes still loads; on either failure the existing instance stays in place.
     */
    private fun loadAd(zone: FuseZone, requestSizes: List<AdSize2>) {
        if (requestSizes.isEmpty() && !zone.isNative) {
            failWith(error = FuseAdViewNoSizesException(zone.code))
            return
        } else if (zone.isFullscreen) {
            failWith(error = FuseAdViewIllegalStateException("Zone is a full-screen ad and cannot be used in banner ad view"))
            return
        }
        // The old instance is released before the preloader is asked, so two instances are never
        // attached at once.
        releaseInstance()
        val newInstance = instanceSupplier.createBannerInstance(
            factory = adViewInstanceFactory,
            breakpointMapTransformer = dimensionsTracker.getAdSize(),
            zone = zone,
            sizes = requestSizes,
            params = params,
        )
        // A null instance from the preloader leaves the slot empty and emits no state.
        newInstance?.attachToViewModel(this)
        instance = newInstance
    }

    private fun propagateAttached(value: Boolean) {
        isAttached = value
        instance?.ready = value
    }

    /**
     * Routing through onStateChanged caches the error state and delivers it like any other state.
     */
    private fun failWith(error: Throwable) {
        val errorState = ViewState.ErrorState<V>(error)
        emitEvent { FuseEvent.AdLoadErrorEvent(it, error) }
        onStateChanged(errorState)
    }

    /**
     * Ready follows the view model's attach flag, and a known width is applied at once before the
     * instance subscribes to later dimension changes.
     */
    private fun BannerAdViewInstance<V>.attachToViewModel(viewModel: FuseAdViewModel<V>) {
        this.isActive = true
        this.ready = viewModel.isAttached
        this.addListener(viewModel)
        this.addHeightListener(viewModel)
        adViewDimensionsSupplier.width?.let { this.applyWidth(it) }
        adViewDimensionsSupplier.addListener(this)
        // The load time is passed at attach and again when a LoadedState arrives.
        impressionTracker.setAdDidLoadTime(this.loadTime)
        attachJob = defaultScope.launch {
            // Forwards the instance's events to the view model's producer
            this@attachToViewModel.eventProducer.events.collect(viewModel.eventProducer::emit)
        }
        // An impression supplier is created only for a zone of a custom native ad format. Its
        // impressions trigger refresh in onImpression.
        if (isCustomNativeFormat()) {
            // Uses the instance's own event producer and reports impressions to onImpression.
            impressionSupplier = FuseAdViewImpressionSupplier(
                viewDidAppearSupplier = viewDidAppearSupplierFactory.create(),
                eventProducer = this.eventProducer,
                dispatchers = dispatchers,
            ).apply {
                addListener(viewModel)
            }
        }
    }

    /**
     * Can be called at any time: the flag is stored for future instances and pushed to the current
     * one.
     */
    fun setAttached(isAttached: Boolean) {
        propagateAttached(isAttached)
        log { "Attached to UI [$isAttached]" }
    }

    /**
     * Listener sets are cleared first, so no state produced during teardown reaches outside
     * listeners, and the scopes are cancelled last.
     */
    fun destroy() {
        instanceListeners.clear()
        viewModelListeners.clear()
        impressionTracker.dispose()
        dimensionsTracker.dispose()
        releaseInstance()
        eventProducer.stop()
        defaultScope.cancel()
        ioScope.cancel()
        uiScope.cancel()
    }

    fun getInstance(): BannerAdViewInstance<V>? = instance

    /**
     * Holds four entries in a fixed order; the first is null without an instance and the last is
     * null without deviceInfo.
     */
    fun getImpressionSources(): List<SectionProvider?> = listOf(
        instance,
        this,
        impressionTracker,
        deviceInfo?.let(::SystemInfoProvider),
    )

    override fun onError(error: Throwable) = failWith(error)

    override fun log(logLevel: FuseLogLevel, msgBuilder: () -> String) =
        eventProducer.log(logLevel, msgBuilder)

    /**
     * List equality depends on order: sizes [a, b] followed by [a, b] causes no reload, but [b, a]
     * does. The pair is stored before loadAd, so a load that fails is not retried for the same
     * inputs.
     */
    override fun onSizes(zone: FuseZone, sizes: List<AdSize2>) {
        if (zoneAndSizes?.first != zone || zoneAndSizes?.second != sizes) {
            zoneAndSizes = zone to sizes
            log { "Reloading with sizes $sizes" }
            loadAd(zone, sizes)
        }
    }

    /**
     * Uses the instance current at call time, and skips the report when there is no instance; a
     * null telemetry makes the launched job do nothing.
     */
    override fun onLoadDelay(viewDidAppearTimeMillis: Long, adDidLoadTimeMillis: Long) {
        instance?.let {
            ioScope.launch {
                telemetry?.reportZoneNotLoaded(
                    viewDidAppearTimeMillis,
                    adDidLoadTimeMillis,
                    it.code,
                    it.instanceId,
                )
            }
        }
    }

    /**
     * Available Size reads like 320xUnrestricted, from the dimension supplier's toString values.
     */
    override fun getSections(): List<SectionProvider.Section> = listOf(
        SectionProvider.Section(
            title = "Ad Container",
            items = mapOf(
                "Available Size" to adViewDimensionsSupplier.toSizeString(),
                "Window Size" to windowDimensionsSupplier.getWindowSize().formatSize(),
            )
        )
    )

    override fun emitEvent(eventBuilder: (FuseEventContext) -> FuseEvent) {
        eventProducer.emitEvent(eventBuilder)
    }

    override fun onHeightChanged(height: AdViewDimension) {
        viewModelListeners.forEachSnapshot { it.onHeightChanged(height) }
    }

    /**
     * Each custom native impression refreshes the current instance, if there is one.
     */
    override fun onImpression() {
        instance?.refresh()
    }

    /**
     * The state is cached before the fan-out so that listeners added later still receive it; on
     * LoadedState the tracker gets the load time of the current instance, or null.
     */
    override fun onStateChanged(state: ViewState<V>) {
        adState = state
        instanceListeners.forEachSnapshot { deliverState(it) }
        if (state is ViewState.LoadedState) {
            impressionTracker.setAdDidLoadTime(instance?.loadTime)
        }
    }

    /**
     * On registration, the current instance, if any, sends its present height to the new listener.
     */
    fun addViewModelListener(listener: AdHeightListener) {
        viewModelListeners.add(listener) {
            instance?.sendCurrentHeight(listener)
        }
    }

    /**
     * Immediately replays the cached state, if any, to the new listener.
     */
    fun addInstanceListener(listener: StateObserver<V>) {
        instanceListeners.add(listener) { deliverState(listener) }
    }
}
