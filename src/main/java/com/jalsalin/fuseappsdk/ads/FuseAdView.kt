/*
 * Hosts one ad zone inside a FrameLayout: once the SDK is initialised, it builds a view model and
 * reacts to it through three channels. State changes swap placeholder platforms in and out and
 * attach the loaded ad view. Dimension updates resize the container. Events from a producer become
 * AdState values for registered listeners. The zone code comes from the constructor or from styled
 * XML attributes. Window attach and detach are forwarded to the model, and destroy unregisters
 * from the SDK and the inspector and cancels both coroutine scopes.
 */
package com.jalsalin.fuseappsdk.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.StyleableResourceIds
import com.jalsalin.fuseappsdk.ads.platform.ActivityWindowSizeProvider
import com.jalsalin.fuseappsdk.ads.platform.AdPlatform
import com.jalsalin.fuseappsdk.ads.platform.AndroidAdSizeProvider
import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewFactory
import com.jalsalin.fuseappsdk.ads.platform.AndroidViewDidAppearSupplierFactory
import com.jalsalin.fuseappsdk.ads.platform.LayoutChangeTracker
import com.jalsalin.fuseappsdk.ads.platform.ZoneInspector
import com.jalsalin.fuseappsdk.ads.platform.createPlatform
import com.jalsalin.fuseappsdk.utils.FuseLogger
import com.jalsalin.fuseappsdk.utils.dpToPxInt
import com.jalsalin.fuseappsdk.utils.application
import com.jalsalin.fuseappsdk.utils.removeFromParent
import com.jalsalin.mobile.shared.config.FuseAdZone
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.SectionProvider
import com.jalsalin.mobile.shared.ui.StateObserver
import com.jalsalin.mobile.shared.ui.ViewState
import com.jalsalin.mobile.shared.ui.banner.AdHeightListener
import com.jalsalin.mobile.shared.ui.banner.AdViewDimension
import com.jalsalin.mobile.shared.ui.banner.AdViewDimensionsSupplier
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewModel
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import app.config7.DefaultDispatchers
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class FuseAdView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    code: String? = null,
    loadingBehaviour: PlaceholderStyle = FuseSDK.getDefaultPolicy(),
    errorBehaviour: PlaceholderStyle = FuseSDK.getActivePolicy(),
    params: FuseAdViewParams? = null,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val dispatcherProvider = DefaultDispatchers()
    /**
     * Maps a ViewState class to the platforms shown while in that state; it is filled only in
     * init, with Loading and Error entries, and onStateChanged matches keys by exact class.
     */
    private val behaviorsByState = mutableMapOf<Class<out ViewState<*>>, List<AdPlatform>>()
    /**
     * Main-dispatcher scope with a SupervisorJob, so one failing child does not cancel its
     * siblings; exceptions go to the logging handler.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + dispatcherProvider.main +
            LoggingExceptionHandler(FuseAdView::class.simpleName)
    )

    /**
     * broadcastEvent reaches these listeners through forEachSnapshot; the set is tied to scope and
     * is cleared in destroy.
     */
    private val listeners = ScopedConcurrentSet<AdEventListener>(scope)
    /**
     * Default-dispatcher scope that runs the event collection job; it is cancelled in destroy
     * along with scope.
     */
    private val defaultScope = CoroutineScope(
        SupervisorJob() + dispatcherProvider.default +
            LoggingExceptionHandler(FuseAdView::class.simpleName)
    )

    private val stateListener = object : StateObserver<FuseAdContainerView>() {
        override fun onStateChanged(state: ViewState<FuseAdContainerView>) {
            this@FuseAdView.onStateChanged(state)
        }
    }

    private val heightListener = object : AdHeightListener {
        override fun onHeightChanged(height: AdViewDimension) {
            applyHeight(height)
        }
    }

    /**
     * Getters read viewModel on each call, so while it is null the title falls back to the zone
     * code and the other values are null.
     */
    private val zoneInstance = object : ZoneInspector.ZoneInstance {
        override val title: String
            get() {
                return viewModel?.getInstance()?.instanceId ?: getCode()
            }
        override val context: Context? get() = this@FuseAdView.context
        override val adUnitId: String?
            get() = viewModel?.getInstance()?.requestParams?.cacheKey
        override val zones: List<SectionProvider>?
            get() {
                return viewModel?.getImpressionSources()?.filterNotNull()
            }
    }

    /**
     * Largest placeholder height from the latest state change; setHeight uses it as the minimum
     * height when the height becomes WRAP_CONTENT.
     */
    private var contentHeight = 0
    private var viewModel: FuseAdViewModel<FuseAdContainerView>? = null
    private var bannerView: AdViewDimensionsSupplier? = null
    private var config: FuseAdZone? = null
    private var contextHelper: AndroidAdSizeProvider? = null
    private var job: Job? = null

    /**
     * An explicit code wins, otherwise the styled attribute is read, and an absent attribute gives
     * an empty string; the TypedArray is recycled in finally even if reading throws.
     */
    private val zoneCode: String = with(context.theme.obtainStyledAttributes(
        attrs,
        StyleableResourceIds.styleableAttributes, 0, 0
    )) {
        try {
            code ?: getString(StyleableResourceIds.noValue).orEmpty()
        } finally {
            recycle()
        }
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        with(FuseSDK) {
            // Lazy initialisation through the Application reached from this context; if none is
            // found, the check below fails and the view stays inert with a null viewModel.
            if (!isInitialised()) {
                context.application?.let { app ->
                    initialize(app)
                }
            }

            // Checked again because the initialize call above runs only when an Application was
            // found.
            if (isInitialised()) {
                behaviorsByState.put(
                    ViewState.LoadingState::class.java,
                    listOf(loadingBehaviour.createPlatform()),
                )

                behaviorsByState.put(
                    ViewState.ErrorState::class.java,
                    listOf(errorBehaviour.createPlatform()),
                )

                val producer = FuseEventProducer(dispatcherProvider)
                val applicationContext = context.applicationContext
                val windowSizeProvider = ActivityWindowSizeProvider(applicationContext)

                bannerView = LayoutChangeTracker(
                    this@FuseAdView,
                    producer,
                    trackHeight = false,
                    dispatchers = dispatcherProvider,
                )

                // config and contextHelper are registered as SDK listeners here and removed again
                // in destroy.
                config = FuseAdZone(zoneCode, dispatcherProvider).also {
                    FuseSDK.addListener(it)
                }

                contextHelper = AndroidAdSizeProvider(context).also {
                    FuseSDK.addListener(it)
                }

                // The non-null assertions hold because these three fields were assigned just above
                // in this same branch.
                val model = FuseAdViewModel<FuseAdContainerView>(
                    bannerView!!,
                    windowSizeProvider,
                    config!!,
                    contextHelper!!,
                    AndroidViewDidAppearSupplierFactory(
                        WeakReference(this@FuseAdView),
                        dispatcherProvider,
                    ),
                    getRequestQueue(),
                    AndroidFuseAdViewFactory(context),
                    getAdViewManager().getAdViewSupplier(),
                    getTelemetry(),
                    producer,
                    params = params?.toViewParams(),
                    getAppInfo(),
                    dispatcherProvider,
                ).also {
                    // These observers route model callbacks to onStateChanged and applyHeight.
                    it.addInstanceListener(stateListener)
                    it.addViewModelListener(heightListener)
                }

                ZoneInspector.getInstance().addInstance(zoneInstance)

                // Events are collected on the default dispatcher, so processEvent and listener
                // calls start from that context; the job is kept so destroy can stop delivery.
                job = defaultScope.launch {
                    producer.events.collect { event ->
                        processEvent(event)
                    }
                }

                model.log { createdMessage() }
                // Assigned last, so zoneInstance getters called during construction, including by
                // addInstance above, still see null.
                viewModel = model
            } else {
                FuseLogger.logVerbose("FuseSDK is not initialised. Cannot create FuseAdView (zone code [$code])")
                viewModel = null
            }
        }

        isClickable = true
        clipToOutline = true
    }

    companion object {
        private fun createdMessage(): String {
            return "Created fuse ad view"
        }

        private fun destroyMessage(): String {
            return "Destroying view"
        }
    }

    fun addListener(listener: AdEventListener) {
        listeners.add(listener)
    }

    fun getCode(): String {
        return zoneCode
    }

    /**
     * Order matters: leave the inspector first, log while viewModel is still set, and cancel the
     * job before releasing the model. The scopes are cancelled last, and the view does not rebuild
     * its model afterwards.
     */
    fun destroy() {
        ZoneInspector.getInstance().removeInstance(zoneInstance)
        viewModel?.log { destroyMessage() }
        listeners.clear()

        job?.cancel()
        job = null

        viewModel?.destroy()
        viewModel = null
        bannerView?.destroy()
        bannerView = null
        config?.let {
            FuseSDK.removeListener(it)
            it.destroy()
        }
        contextHelper?.let {
            FuseSDK.removeListener(it)
        }
        contextHelper = null
        config = null
        defaultScope.cancel()
        scope.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Does nothing when the SDK was not initialised, because viewModel is then null.
        viewModel?.setAttached(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        viewModel?.setAttached(false)
    }

    private fun broadcastEvent(event: AdState) {
        listeners.forEachSnapshot { it.onAdEvent(this, event) }
    }

    /**
     * Only four event types produce a state; others are dropped. For example, an AdLoadErrorEvent
     * carrying error e becomes AdState.Error(e) and is broadcast.
     */
    private fun processEvent(event: FuseEvent) {
        with(when (event) {
            is FuseEvent.AdLoadStartedEvent -> AdState.Loading
            is FuseEvent.AdLoadedEvent -> AdState.Loaded
            is FuseEvent.ImpressionEvent -> AdState.Impression
            is FuseEvent.AdLoadErrorEvent -> AdState.Error(event.error)
            else -> null
        }) {
            if (this == null) {
                // no op
            } else {
                broadcastEvent(this)
            }
        }
    }

    /**
     * Platforms for the exactly matching state class are attached and all others are detached.
     * Example: for ErrorState with a platform of height 50, contentHeight becomes 50 and the
     * loading platform is detached. LoadedState matches no key, so every platform is detached,
     * contentHeight is 0, and the ad is attached.
     */
    private fun onStateChanged(viewState: ViewState<FuseAdContainerView>) {
        // Local accumulator that shadows the field; the field is written once after the loop.
        var contentHeight = 0

        behaviorsByState.forEach { entry ->
            val state = entry.key
            val behaviors = entry.value
            if (viewState.javaClass == state) {
                behaviors.forEach { behavior ->
                    behavior.attach(this)
                    contentHeight = contentHeight.coerceAtLeast(behavior.height)
                }
            } else {
                behaviors.forEach { behavior ->
                    behavior.detach(this)
                }
            }
        }

        this.contentHeight = contentHeight

        if (viewState is ViewState.LoadedState) {
            attachAd(viewState.adViewInstance, viewState.ad)
        }
    }

    private fun attachAd(adViewInstance: FuseBaseAdViewInstance<*>, ad: FuseAdContainerView) {
        // A view can have only one parent, and addView throws IllegalStateException for a child
        // that already has one.
        if (ad.parent != null) {
            FuseLogger.logVerbose("[$zoneCode][${adViewInstance.instanceId}] View [$ad] already has parent [${ad.parent}]")

            ad.removeFromParent()
        }

        // The ad is centred and sized MATCH_PARENT by WRAP_CONTENT, the same as this container.
        ad.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
        addView(ad)

        // Called only after addView, so the instance sees its view in the hierarchy.
        adViewInstance.onViewReady()
    }

    private fun applyHeight(height: AdViewDimension) {
        when (height) {
            is AdViewDimension.FixedAdViewDimension -> {
                // A fixed height of 0 leaves the current height unchanged
                if (height.maxValue != 0u) {
                    // maxValue is in dp and is converted to pixels for the layout height.
                    setHeight(height.maxValue.toInt().dpToPxInt())
                }
            }
            is AdViewDimension.FlexibleDimension -> setHeight(LayoutParams.WRAP_CONTENT)
        }
    }

    private fun setHeight(height: Int) {
        // Nothing is posted when the requested height already equals the current one; otherwise
        // the change runs in a posted main-looper task, after the current message.
        if (this.layoutParams == null || height != this.layoutParams!!.height) {
            Handler(Looper.getMainLooper()).post {
                // For WRAP_CONTENT the minimum height keeps room for the current placeholder;
                // fixed heights reset it to 0. contentHeight is read when the task runs, not when
                // it is posted.
                minimumHeight = if (height == LayoutParams.WRAP_CONTENT) contentHeight else 0
                val params = layoutParams as ViewGroup.LayoutParams
                params.height = height
                // Reassigning layoutParams makes the view request a new layout with the new
                // height.
                layoutParams = params
            }
        }
    }
}
