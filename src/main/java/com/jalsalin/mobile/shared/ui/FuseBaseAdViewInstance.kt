/*
 * Tracks the load state of one ad view for a zone and reports it in two ways: registered observers
 * get each state change, and an event producer emits lifecycle events tagged with the zone code
 * and instance ID. Subclasses implement requestAd and then call processAdLoaded or failLoad. Each
 * of these emits its event before it sets the state. Work runs on a main-dispatcher scope and on a
 * separate IO scope. onDestroy releases listeners, the producer and the IO scope before it cancels
 * the main scope.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.SectionProvider.Section
import com.jalsalin.mobile.shared.ui.ViewState.ErrorState
import com.jalsalin.mobile.shared.ui.ViewState.IdleState
import com.jalsalin.mobile.shared.ui.ViewState.LoadedState
import com.jalsalin.mobile.shared.ui.ViewState.LoadingState
import com.jalsalin.mobile.shared.ui.error.FuseAdViewIllegalStateException
import com.jalsalin.mobile.shared.ui.events.EventContextProvider
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEvent.AdDisplayingEvent
import com.jalsalin.mobile.shared.ui.events.FuseEvent.AdLoadErrorEvent
import com.jalsalin.mobile.shared.ui.events.FuseEvent.AdLoadStartedEvent
import com.jalsalin.mobile.shared.ui.events.FuseEvent.AdLoadedEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventContext
import com.jalsalin.mobile.shared.ui.events.FuseEventEmitter
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import app.config7.CoroutineDispatchers
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import app.ads.config.FuseZone

/**
 * Base ad view instance that tracks its load state and notifies its listeners.
 */
abstract class FuseBaseAdViewInstance<V>(
    val zone: FuseZone,
    protected val adUnitId: String,
    val params: CustomAdParams?,
    idGenerator: IdCounter,
    private val dispatchers: CoroutineDispatchers,
) : SectionProvider, FuseEventEmitter {
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others, and uncaught
     * errors go to a handler tagged with the runtime subclass name.
     */
    protected val scope = CoroutineScope(SupervisorJob() + dispatchers.main + LoggingExceptionHandler(this::class.simpleName))
    /**
     * release cancels this scope, while the main scope is cancelled only in onDestroy, after
     * release has finished.
     */
    protected val ioScope = CoroutineScope(SupervisorJob() + dispatchers.io + LoggingExceptionHandler(this::class.simpleName))

    val code = zone.code
    /**
     * Built from the zone code plus the generator's next ordinal for that code, so each instance
     * draws its own ordinal.
     */
    val instanceId = idGenerator.formatKey(zone.code, idGenerator.nextOrdinal(zone.code))

    abstract val adView: V?

    val eventProducer =
        FuseEventProducer(dispatchers, 20).apply {
            setContextProvider(
                object : EventContextProvider {
                    // Created once, so every event from this instance carries the same code and
                    // instance ID and no debug info.
                    private val context = FuseEventContext(code = code, instanceId = instanceId, debugInfo = null)

                    override fun currentContext() = context
                },
            )
        }

    /**
     * Holds epoch milliseconds of the first successful load, because setLoadTime never replaces a
     * non-null value.
     */
    var loadTime: Long? = null
        private set

    private val listeners = ScopedConcurrentSet<StateObserver<V>>(scope)

    /**
     * Observers are called only when the new state is not equal to the old one.
     */
    private var state: ViewState<V> by Delegates.observable(IdleState()) { _, old, new ->
        if (old != new) {
            listeners.forEachSnapshot { listener ->
                listener.onStateChanged(new)
            }
        }
    }

    var isActive = false

    val isLoaded get() = state is LoadedState<V>

    val error get() = (state as? ErrorState<V>)?.error

    abstract fun requestAd()

    /**
     * Sets the loading state before the start event is emitted and before the manager is called
     * with this instance.
     */
    fun startLoad(requestManager: AdViewLifecycleListener) {
        state = LoadingState()
        emitEvent { AdLoadStartedEvent(it) }
        requestManager.onAdViewRemoved(this)
    }

    protected abstract fun onViewAttached()

    protected abstract fun onViewDetached()

    /** Called when the ad is ready to be displayed. */
    protected abstract fun onAdReady()

    fun notifyListener(listener: StateObserver<V>) {
        // The state is read when the coroutine runs, so any change made before then is what the
        // listener receives.
        scope.launch { listener.onStateChanged(state) }
    }

    fun onDestroy() {
        log { "Destroying view instance" }
        // release runs inside the scope before cancel; cancelling first would stop subclass
        // overrides of release from running.
        scope.launch {
            release()
            scope.cancel()
        }
    }

    /**
     * Emits the displaying event and lets the subclass show the ready ad.
     */
    fun onViewReady() {
        emitEvent { AdDisplayingEvent(it) }
        onAdReady()
    }

    override fun getSections(): List<Section> =
            listOf(
                Section(
                    title = "Ad Instance",
                    items =
                        mutableMapOf(
                            "Code" to code,
                            "Instance ID" to instanceId,
                        ).apply {
                            // Adds an Error entry only in the error state; a null message becomes
                            // the text "null".
                            state.let {
                                if (it is ErrorState<V>) {
                                    this["Error"] = it.error.message.toString()
                                }
                            }
                        },
                ),
                Section("Zone", zone.toDebugMap()),
            )

    protected fun failLoad(error: Throwable) {
        emitEvent { AdLoadErrorEvent(it, error) }
        state = ErrorState(error)
    }

    protected fun processAdLoaded() {
        // Reads adView once, so the null check and LoadedState use the same value; a null view
        // turns the success into a load failure.
        val ad = adView
        if (ad != null) {
            emitEvent { AdLoadedEvent(it) }
            // For example, a first load at 1000 ms sets loadTime to 1000, and a later reload keeps
            // 1000.
            setLoadTime(Clock.System.now().toEpochMilliseconds())
            state = LoadedState(this, ad)
        } else {
            failLoad(FuseAdViewIllegalStateException("processAdLoaded() is called when ad is null"))
        }
    }

    protected fun setLoadTime(ms: Long?) {
        if (loadTime == null) loadTime = ms
    }

    override fun log(
        level: FuseLogLevel,
        message: () -> String,
    ) = super<FuseEventEmitter>.log(level, message)

    override fun emitEvent(eventBuilder: (FuseEventContext) -> FuseEvent) = eventProducer.emitEvent(eventBuilder)

    fun addListener(listener: StateObserver<V>) {
        listeners.add(listener) {
            listener.onStateChanged(state)
        }
    }

    protected open fun release() {
        // Listeners are cleared before the reset. Only a loaded state returns to Idle; Loading and
        // Error states stay as they are.
        listeners.clear()
        isActive = false
        if (state is LoadedState<V>) {
            state = IdleState()
        }
        eventProducer.stop()
        ioScope.cancel()
    }

    protected open fun setUp() {
        // Detaches before attaching, so set-up always starts from a detached view.
        onViewDetached()
        onViewAttached()
    }
}
