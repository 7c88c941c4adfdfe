/*
 * Loads a full-screen ad instance for the zone that zoneSupplier reports, and shows it only when
 * showAdTrigger fires and the ad is ready before a deadline. A zone change goes through show and
 * load, which destroy the old instance, build request parameters, create a new instance, observe
 * its state and collect its events. A trigger sets displayDeadline and schedules a timeout, while
 * loaded or error states retry display. Display steps run one at a time through safeDisplayCall, a
 * dismissed ad forces a reload of the same zone, and release must be called to unregister
 * listeners and cancel every scope.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import app.ads.config.FuseZone
import app.config7.CoroutineDispatchers
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.coroutines.sync.Mutex
import com.jalsalin.mobile.shared.DeviceInfo
import com.jalsalin.mobile.shared.SystemInfoProvider
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.AdViewLifecycleListener
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import com.jalsalin.mobile.shared.ui.FullscreenAdProvider
import com.jalsalin.mobile.shared.ui.SectionProvider
import com.jalsalin.mobile.shared.ui.StateObserver
import com.jalsalin.mobile.shared.ui.ViewState
import com.jalsalin.mobile.shared.ui.CustomAdParams
import com.jalsalin.mobile.shared.ui.error.FuseAdViewNotFullScreenException
import com.jalsalin.mobile.shared.ui.events.EventContextProvider
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventContext
import com.jalsalin.mobile.shared.ui.events.FuseEventEmitter
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import com.jalsalin.mobile.shared.utils.scheduleAt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Fuse full-screen ad view model.
 * [FuseFullScreenAdViewModel] manages the loading state, display timeout and dismissal of full-screen ads
 * @param A ad view type
 */
class FuseFullScreenAdViewModel<A : Any>(
    private val zoneSupplier: FuseZoneSupplier,
    private val gamParamsSupplier: GamFullScreenRequestFactory,
    private val requestManager: AdViewLifecycleListener,
    /**
     * Creates ad view instances for a zone and its request parameters
     */
    private val adViewInstanceFactory: FullScreenAdFactory<A>,
    /**
     * Provider of the factory used to create [FullScreenAdViewInstance]s
     */
    private val adViewInstanceSupplierFactory: FullscreenAdProvider<*, A>,
    /**
     * Triggers ad display through [FullScreenAdListenerHub.TimeoutListener.onTimeout] and is told when an instance is ready
     */
    private val showAdTrigger: FullScreenAdListenerHub<A>,
    /**
     * Receives the events of this view model and of its ad instances
     */
    private val eventProducer: FuseEventProducer,
    private val params: CustomAdParams? = null,
    private val deviceInfo: DeviceInfo? = null,
    private val clock: Clock = Clock.System,
    dispatchers: CoroutineDispatchers,
) : StateObserver<A>(), FuseZoneSupplier.ZoneListener, FullScreenAdListenerHub.TimeoutListener, FuseEventEmitter {
    /**
     * Main-dispatcher scope for listener notifications, ready callbacks and timeout events; the
     * SupervisorJob keeps one failing child from cancelling the others.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + dispatchers.main + LoggingExceptionHandler(FuseFullScreenAdViewModel::class.simpleName))
    /**
     * Collects instance events off the main thread; release cancels it last, after eventProducer
     * is stopped.
     */
    private val attachScope = CoroutineScope(SupervisorJob() + dispatchers.default + LoggingExceptionHandler(FuseFullScreenAdViewModel::class.simpleName))

    /**
     * Runs display handling one call at a time
     */
    private val displayScope = CoroutineScope(SupervisorJob() + dispatchers.default + LoggingExceptionHandler(FuseFullScreenAdViewModel::class.simpleName))
    /**
     * Held for the whole of each safeDisplayCall block, so trigger handling, timeout handling and
     * state-driven display attempts never interleave.
     */
    private val mutex = Mutex()
    /**
     * Built again for every emitted event, so events after a reload carry the new instance id; the
     * third field is always null here.
     */
    private val eventContextProvider = object : EventContextProvider {
        override fun currentContext(): FuseEventContext = FuseEventContext(
            zoneSupplier.zoneCode,
            currentInstance?.instanceId,
            null
        )
    }
    /**
     * The collector job goes into displayJob so that destroyCurrent can stop event forwarding
     * before the instance is destroyed.
     */
    private fun attachToViewModel(instance: FullScreenAdViewInstance<A>, viewModel: FuseFullScreenAdViewModel<A>) {
        instance.addListener(viewModel)
        displayJob = attachScope.launch {
            instance.eventProducer.events.collect { processEvent(it) }
        }
    }
    /**
     * The collector is cancelled first, so events from the dying instance no longer reach
     * processEvent. The instance is passed to requestManager.onAdViewAdded before onDestroy, and
     * is then cleared.
     */
    private fun destroyCurrent() {
        displayJob?.cancel()
        displayJob = null
        currentInstance?.let {
            requestManager.onAdViewAdded(it)
            it.onDestroy()
        }
        currentInstance = null
    }
    /**
     * Lists the current instance and a system info section built from deviceInfo, dropping nulls,
     * so the list is empty when neither exists.
     */
    val sections: List<SectionProvider>
        get() = listOfNotNull(currentInstance, deviceInfo?.let { SystemInfoProvider(it) })

    /**
     * Changed only by load and destroyCurrent.
     */
    var currentInstance: FullScreenAdViewInstance<A>? = null
        private set
    private var displayJob: Job? = null
    private val listeners = ScopedConcurrentSet<StateObserver<A>>(mainScope)

    /**
     * Display deadline after which we stop waiting for an ad. If null, we're not waiting
     */
    private var displayDeadline: Instant? = null
    /**
     * Pending job that fires onDisplayTimeout at displayDeadline; cancelTimeout clears both
     * together.
     */
    private var timeoutJob: Job? = null

    /**
     * Registrations that release undoes; the context provider is set first so that events carry
     * zone and instance ids.
     */
    init {
        eventProducer.setContextProvider(eventContextProvider)
        zoneSupplier.addListener(this)
        showAdTrigger.addListener(this)
    }

    /**
     * A loaded ad shows only before the deadline; once the deadline has passed it is left to the
     * timeout job. An unloaded ad with no error waits for a later loaded or error state. An error
     * with reloadError forces a reload of the same zone and keeps the deadline for the new
     * instance; otherwise it emits an error event and stops waiting. Example: trigger at 0 with
     * 3000ms, load at 1200 shows the ad, load at 3500 does nothing.
     */
    private fun display(instance: FullScreenAdViewInstance<A>, deadline: Instant, reloadError: Boolean) {
        if (instance.isLoaded) {
            if (clock.now() < deadline) {
                cancelTimeout()
                mainScope.launch {
                    showAdTrigger.onInstanceReady(instance)
                    instance.onViewReady()
                }
            }
        } else {
            instance.error?.let { error ->
                if (reloadError) {
                    instance.log { "Ad failed to load, trying to reload" }
                    show(instance.zone, true)
                } else {
                    instance.emitEvent { FuseEvent.AdErrorEvent(it, error) }
                    cancelTimeout()
                }
            }
        }
    }
    /**
     * Does nothing unless a display is pending and an instance exists.
     */
    private fun tryDisplay(reloadError: Boolean) {
        val deadline = displayDeadline ?: return
        val instance = currentInstance ?: return
        display(instance, deadline, reloadError)
    }

    /**
     * Request parameters come from the zone, its full-screen type and the optional custom params.
     */
    private fun load(zone: FuseZone, adType: FuseFullScreenAdType) {
        destroyCurrent()
        val requestParams = gamParamsSupplier.createParams(zone, adType, params)
        val instance = adViewInstanceSupplierFactory.fullscreen.create(adViewInstanceFactory, zone, requestParams)
        attachToViewModel(instance, this)
        currentInstance = instance
    }
    /**
     * Reloads the same zone at once so that a fresh ad is ready for the next trigger.
     */
    private fun dismissAd() {
        currentInstance?.let {
            log { "Dismissed ad" }
            val zone = it.zone
            destroyCurrent()
            show(zone, true)
        }
    }
    /**
     * Clearing the deadline stops any later load from being shown for this trigger.
     */
    private fun onDisplayTimeout() = safeDisplayCall {
        cancelTimeout()
        mainScope.launch {
            currentInstance?.emitTimeoutEvent()
        }
    }
    /**
     * Every event is forwarded first; only a dismissal then changes state here.
     */
    private suspend fun processEvent(event: FuseEvent) {
        eventProducer.emit(event)

        when (event) {
            // Automatic view disposal once the ad is dismissed
            is FuseEvent.AdDismissedEvent -> dismissAd()

            else -> {}
        }
    }

    /**
     * A zone that is not full-screen, or has no full-screen type, becomes an ErrorState for
     * listeners. An equal zone without forceReload keeps the current instance, so a repeated zone
     * change does not reload.
     */
    private fun show(zone: FuseZone, forceReload: Boolean) {
        if (!zone.isFullscreen) {
            return fail(FuseAdViewNotFullScreenException(zone.code))
        }
        val type = zone.fullscreenType ?: return fail(FuseAdViewNotFullScreenException(zone.code))
        if (currentInstance?.zone == zone && !forceReload) return
        load(zone, type)
    }
    /**
     * Returns before the block runs; blocks run in the order they take the mutex.
     */
    private fun safeDisplayCall(block: CoroutineScope.() -> Unit) {
        displayScope.launch {
            mutex.lock(null)
            try {
                block()
            } finally {
                mutex.unlock(null)
            }
        }
    }
    private fun cancelTimeout() {
        displayDeadline = null
        timeoutJob?.cancel()
        timeoutJob = null
    }

    /**
     * Goes through onStateChanged, so listeners receive the error and a pending display is checked
     * again.
     */
    private fun fail(error: Throwable) {
        onStateChanged(ViewState.ErrorState(error))
    }

    /**
     * Call this when the view model is no longer needed
     */
    fun release() {
        // Listeners are cleared first so that the teardown below notifies none of them; scopes are
        // cancelled only after the instance and timeout are gone.
        listeners.clear()
        zoneSupplier.removeListener(this)
        showAdTrigger.removeListener(this)
        destroyCurrent()
        cancelTimeout()
        displayScope.cancel()
        eventProducer.stop()
        attachScope.cancel()
        mainScope.cancel()
    }

    override fun onError(error: Throwable) { fail(error) }
    override fun log(level: FuseLogLevel, msgBuilder: () -> String) = eventProducer.log(level, msgBuilder)

    override fun onZoneChanged(zone: FuseZone) {
        show(zone, false)
    }

    /**
     * The timeout is floored at 50ms, so null, 0 or 20 become 50 while 3000 stays 3000. The
     * deadline is set before tryDisplay(true), so an ad that is already loaded shows at once and
     * an errored one is reloaded.
     */
    override fun onTimeout(timeoutMillis: Long?) = safeDisplayCall {
        val adjusted = maxOf(timeoutMillis ?: 0L, 50L)
        log { "Triggered ad display with ${adjusted}ms timeout" }
        val deadline = clock.now() + adjusted.toDuration(DurationUnit.MILLISECONDS)
        timeoutJob = scheduleAt(clock, deadline) {
            onDisplayTimeout()
        }
        displayDeadline = deadline
        tryDisplay(true)
    }

    override fun emitEvent(eventBuilder: (FuseEventContext) -> FuseEvent) {
        eventProducer.emitEvent(eventBuilder)
    }

    /**
     * Listeners are notified from a snapshot. A loaded or error state retries display with
     * reloadError false, so a failed reload reports an error instead of reloading again.
     */
    override fun onStateChanged(state: ViewState<A>) {
        listeners.forEachSnapshot { it.onStateChanged(state) }
        if (state is ViewState.LoadedState<*> || state is ViewState.ErrorState<*>) {
            safeDisplayCall { tryDisplay(false) }
        }
    }
    /**
     * When the listener is added, the current instance, if any, is asked to notify it.
     */
    fun addListener(listener: StateObserver<A>) {
        listeners.add(listener) {
            currentInstance?.notifyListener(listener)
        }
    }
}
