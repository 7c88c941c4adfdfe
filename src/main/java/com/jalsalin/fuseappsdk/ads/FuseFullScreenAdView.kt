/*
 * Wraps a full screen ad for one zone code. Construction initialises the SDK if needed, builds a
 * view model wired to the SDK's zone, request factory, request queue and ad view manager, and
 * starts collecting the view model's events on a private coroutine scope. The view model reports
 * state through stateListener, which keeps the loaded ad view instance, and each collected event
 * is translated into an AdState value. show passes an activity and a timeout to controller, which
 * the view model also uses as its show trigger, while ZoneInspector reads this object through
 * platformListener. destroy unregisters and releases everything; nothing is rebuilt afterwards,
 * because the view model is only created in the constructor.
 */
package com.jalsalin.fuseappsdk.ads

import android.app.Activity
import android.content.Context
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidFullScreenAdViewFactory
import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidFullScreenAdViewManager
import com.jalsalin.fuseappsdk.ads.fullscreen.BaseFullScreenAd
import com.jalsalin.fuseappsdk.ads.platform.ZoneInspector
import com.jalsalin.fuseappsdk.utils.FuseLogger
import com.jalsalin.fuseappsdk.utils.application
import com.jalsalin.mobile.shared.config.FuseAdZone
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import com.jalsalin.mobile.shared.ui.StateObserver
import com.jalsalin.mobile.shared.ui.ViewState
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewModel
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenRequestFactory
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import app.config7.DefaultDispatchers
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * ### Methods and Properties
 *
 * [show]: Displays the ad with a given timeout.
 */

@Suppress("unused")
public class FuseFullScreenAdView public constructor(
    context: Context,
    code: String,
    params: FuseAdViewParams? = null,
) {

    private val zoneCode: String = code
    private val dispatchers = DefaultDispatchers()
    /**
     * Shared between show and the view model, which uses it as showAdTrigger; destroy closes it.
     */
    private val controller = AndroidFullScreenAdViewManager(dispatchers)
    /**
     * Null when the SDK could not be initialised, and again after destroy; every use goes through
     * a safe call.
     */
    private var viewModel: FuseFullScreenAdViewModel<BaseFullScreenAd<*>>?
    private var adViewInstance: FuseBaseAdViewInstance<*>? = null

    private val stateListener = object : StateObserver<BaseFullScreenAd<*>>() {
        override fun onStateChanged(state: ViewState<BaseFullScreenAd<*>>) = handleViewState(state)
    }

    /**
     * Each getter is evaluated on every read, so the inspector sees the current instance. The
     * title falls back to zoneCode and adUnitId is null while there is no current instance.
     */
    private val platformListener = object : ZoneInspector.ZoneInstance {
        override val title: String get() = viewModel?.currentInstance?.instanceId ?: zoneCode
        override val zones get() = viewModel?.sections
        override val adUnitId get() = viewModel?.currentInstance?.requestParams?.fullAdUnitId
        // Null before the first show, and once the shown activity has been garbage collected.
        override val context: Context? get() = contextRef?.get()
    }

    /**
     * Holds the FuseAdZone so that destroy can destroy it; it stays null when initialisation
     * failed.
     */
    private var adView: FuseZoneSupplier? = null
    /**
     * With a SupervisorJob, a failing child does not cancel the scope. The exception handler is
     * tagged with this class's simple name.
     */
    private val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() +
                dispatchers.default +
                LoggingExceptionHandler(FuseFullScreenAdView::class.simpleName)
    )

    /**
     * The coroutine that collects producer events; destroy cancels it.
     */
    private var job: Job? = null
    private var contextRef: WeakReference<Context>? = null

    init {
        // Tries to initialise the SDK from the context's application; if the application is null,
        // this step is skipped.
        var sdk = FuseSDK
        if (!sdk.isInitialised()) {
            context.application?.run {
                sdk.initialize(this)
            }
        }

        // Checked again because the attempt above may not have run or may not have succeeded; in
        // that case nothing is registered and viewModel stays null.
        if (!sdk.isInitialised()) {
            viewModel = null
            FuseLogger.logVerbose("FuseSDK is not initialised. Cannot create FuseFullScreenAdView (zone code [$zoneCode])")
        } else {
            // The zone is registered as an SDK listener and kept in adView so destroy can release
            // it.
            val zone = FuseAdZone(zoneCode, dispatchers)
            sdk.addListener(zone)
            adView = zone

            val factory = GamFullScreenRequestFactory().also { factory ->
                sdk.addListener(factory)
            }

            // Events of the view model are collected from this producer below
            val dispatcher = FuseEventProducer(dispatchers)

            // params is converted with toViewParams, and stays null when the caller omitted it.
            viewModel = FuseFullScreenAdViewModel(
                zoneSupplier = zone,
                gamParamsSupplier = factory,
                requestManager = sdk.getRequestQueue(),
                adViewInstanceFactory = AndroidFullScreenAdViewFactory(context),
                adViewInstanceSupplierFactory = sdk.getAdViewManager(),
                showAdTrigger = controller,
                eventProducer = dispatcher,
                params = params?.toViewParams(),
                deviceInfo = sdk.getAppInfo(),
                dispatchers = dispatchers,
            ).also { vm ->
                vm.addListener(stateListener)

                // Registered only when the view model was built, while destroy removes it
                // unconditionally.
                ZoneInspector.getInstance().addInstance(platformListener)

                // Runs until destroy cancels the job or the whole scope.
                job = scope.launch {
                    dispatcher.events.collect { event ->
                        processEvent(event)
                    }
                }

                vm.log { createdMessage() }
            }
        }
    }

    /**
     * Destroys the ad view, releasing any resources held by the
     * ad view.
     */
    public fun destroy() {
        // The inspector is detached first so it stops reading the view model. The collector is
        // cancelled before the view model is released, so no event is processed after release, and
        // the scope is cancelled last.
        ZoneInspector.getInstance().removeInstance(platformListener)

        adViewInstance = null
        job?.cancel()
        job = null
        viewModel?.release()
        viewModel = null
        adView?.destroy()
        adView = null
        controller.close()
        scope.cancel()
    }

    public fun getZoneCode(): String = zoneCode

    /**
     * Displays the ad.
     * @param activity The activity on which to show the ad.
     * @param timeoutMillis The timeout, in milliseconds, for showing the ad.
     */
    public fun show(activity: Activity, timeoutMillis: Long) {
        log { timeoutMessage(timeoutMillis) }
        // A weak reference lets platformListener expose the context without keeping the activity
        // alive.
        contextRef = WeakReference(activity)
        controller.showAd(activity, timeoutMillis)
    }

    /**
     * When viewModel is null, the message is built at once and sent straight to FuseLogger.
     */
    private fun log(logLevel: FuseLogLevel = FuseLogLevel.DEBUG, msgBuilder: () -> String) =
        (viewModel?.log(logLevel, msgBuilder) ?: FuseLogger.log(logLevel, msgBuilder()))

    /**
     * Only a LoadedState replaces adViewInstance; other states keep the last loaded instance until
     * destroy clears it.
     */
    private fun handleViewState(state: ViewState<BaseFullScreenAd<*>>) {
        when (state) {
            is ViewState.LoadedState -> {
                adViewInstance = state.adViewInstance
            }
            else -> Unit
        }
    }

    /**
     * Maps each event type to its AdState; for example, a RewardEvent with a type and an amount
     * becomes Reward with that type and amount. Events not listed map to Unit.
     */
    private fun processEvent(event: FuseEvent) {
        when (event) {
            is FuseEvent.AdLoadStartedEvent -> AdState.Loading
            is FuseEvent.AdLoadedEvent -> AdState.Loaded
            is FuseEvent.AdLoadErrorEvent -> AdState.Error(event.error)
            is FuseEvent.AdDismissedEvent -> AdState.Dismissed
            is FuseEvent.AdTimeoutEvent -> AdState.DisplayTimeout
            is FuseEvent.ImpressionEvent -> AdState.Impression
            is FuseEvent.AdErrorEvent -> AdState.DisplayError(event.error)
            is FuseEvent.RewardEvent -> AdState.Reward(event.type, event.amount)
            else -> Unit
        }
    }

    private companion object {
        fun createdMessage() = "Created full screen fuse ad view"

        /**
         * For example, timeoutMessage(5000) yields "Showing full screen fuse ad view with 5000 ms
         * timeout".
         */
        fun timeoutMessage(ms: Long) =
            "Showing full screen fuse ad view with $ms ms timeout"
    }
}
