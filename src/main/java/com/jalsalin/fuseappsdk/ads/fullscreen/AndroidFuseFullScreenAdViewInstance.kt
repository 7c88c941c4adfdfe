/*
 * Loads one full-screen Google Ad Manager ad for a zone and shows it in an activity supplied by
 * the caller. The constructor picks a loader for the ad type and wires its callbacks to setAd and
 * processAdLoaded on success, or to failLoad on failure. requestAd builds the base request on
 * ioScope, adds Prebid and then Amazon bid parameters when those are configured, and passes the
 * result to loadGamRequest, which launches the load on scope. onViewAttached and onViewDetached
 * create the Amazon loader and the Prebid unit that requestAd reads, so they must run before it
 * for those bids to be included. setActivity must come before onAdReady, and release tears down
 * all of this shared state.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.content.Context
import app.ads.config.FuseZone
import app.config7.CoroutineDispatchers
import app.config7.DefaultDispatchers
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdLoader
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.fuseappsdk.utils.buildAdManagerRequest
import com.jalsalin.fuseappsdk.utils.describeRequestAsList
import com.jalsalin.fuseappsdk.utils.fetchAmazonBid
import com.jalsalin.fuseappsdk.utils.loadPrebidRequest
import com.jalsalin.fuseappsdk.utils.summarizeRequest
import com.jalsalin.fuseappsdk.utils.toBuilder
import com.jalsalin.fuseappsdk.utils.toPlatformException
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.IdCounter
import com.jalsalin.mobile.shared.ui.SectionProvider
import com.jalsalin.mobile.shared.ui.error.FuseAdViewIllegalStateException
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventContext
import com.jalsalin.mobile.shared.ui.fullscreen.FullScreenAdViewInstance
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenRequestParams as FullScreenRequestParams
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.prebid.mobile.InterstitialAdUnit

/**
 * Takes care of ad load and single ad display.
 */
@Instrumented
class AndroidFuseFullScreenAdViewInstance(
    context: Context,
    zone: FuseZone,
    requestParams: FullScreenRequestParams,
    idGenerator: IdCounter = IdCounter.instance,
    dispatchers: CoroutineDispatchers = DefaultDispatchers()
) : FullScreenAdViewInstance<BaseFullScreenAd<*>>(
    zone,
    requestParams,
    idGenerator,
    dispatchers
) {
    /**
     * Set only through setAd from a loader's onLoaded callback, and cleared in release after the
     * ad is destroyed.
     */
    private var ad: BaseFullScreenAd<*>? = null
    /**
     * A single listener instance is attached to every ad passed to setAd, so paid events from the
     * current ad go to onAdValue.
     */
    private val paidEventListener = OnPaidEventListener { value ->
        onAdValue(value)
    }
    /**
     * Last request handed to loadGamRequest, recorded inside the launched coroutine; getSections
     * describes it, so it stays null until that coroutine runs.
     */
    private var adRequest: AdManagerAdRequest? = null
    /**
     * Handle of the coroutine launched by loadGamRequest, kept so release can cancel it.
     */
    private var job: Job? = null
    /**
     * Created in onViewAttached only for a non-empty Amazon slot id; while it is null, requestAd
     * skips the Amazon bid.
     */
    private var amazonLoader: DTBAdLoader? = null
    /**
     * Held weakly, so it does not keep the activity from being garbage collected; onAdReady must
     * cope with it being cleared.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Created in onViewDetached when a Prebid config id is present; while it is null, requestAd
     * skips Prebid.
     */
    private var prebidAdUnit: InterstitialAdUnit? = null
    /**
     * Chosen once in init from the ad type and set to null only in release; after that,
     * loadGamRequest reports a failure instead of loading.
     */
    private var loader: BaseFullScreenAdLoader<*>? = null

    //region Message suppliers
    private fun activityMissingMessage(): String {
        return "Requested to display full screen ad, but activity is not present"
    }

    private fun adMissingMessage(): String {
        return "Requested to display full screen ad, but ad object is not present"
    }
    //endregion

    /**
     * Called when ad request is ready and sent to a mediation network.
     */
    private fun loadGamRequest(request: AdManagerAdRequest) {
        // Copied to a local val so the null check can smart-cast it, and so the coroutine keeps
        // this loader even if release clears the field in the meantime.
        val currentLoader = loader
        if (currentLoader != null) {
            job = scope.launch {
                adRequest = request
                emitEvent { eventContext ->
                    FuseEvent.RequestLoadingEvent(
                        eventContext,
                        "GAM",
                        request.summarizeRequest()
                    )
                }
                currentLoader.load(request)
            }
        } else {
            // Reached when no loader exists, for example after release; the message names the
            // requested ad type.
            failLoad(FuseAdViewIllegalStateException(
                "Unsupported full screen type [${requestParams.adType}]"
            ))
        }
    }

    /**
     * Emits ad revenue value as a paid event.
     */
    private fun onAdValue(event: AdValue) {
        emitEvent { eventContext ->
            buildPaidEvent(event, eventContext)
        }
    }

    /**
     * Build [AdValue] into [FuseEvent.PaidEvent]
     */
    private fun buildPaidEvent(
        value: AdValue,
        eventContext: FuseEventContext
    ): FuseEvent {
        // valueMicros is passed through as-is, so a value of 1500 micros stays 1500 and is not
        // converted to currency units.
        return FuseEvent.PaidEvent(
            eventContext,
            value.valueMicros,
            value.currencyCode,
            value.precisionType
        )
    }

    /**
     * Requests an ad to display from third parties.
     * First requests Prebid and decorates request with prebid params (if available).
     * Same is done for Amazon, but only if an Amazon slot is configured.
     */
    override fun requestAd() {
        // Bidding runs on ioScope; loadGamRequest then launches the actual load on scope.
        ioScope.launch {
            var requestToSend = buildAdManagerRequest(zone, requestParams.params)
            // Each async is awaited immediately, so Prebid finishes before Amazon starts and
            // Amazon adds to the request Prebid returned. A null Prebid result keeps the plain
            // request.
            prebidAdUnit?.let { prebidAdUnit ->
                requestToSend = async {
                    prebidAdUnit.loadPrebidRequest(
                        requestToSend,
                        eventProducer
                    )
                }.await() ?: requestToSend
            }

            amazonLoader?.let { amazonLoader ->
                val amazonResponse = async {
                    amazonLoader.fetchAmazonBid(eventProducer)
                }.await()

                // With no Amazon response the request is left unchanged. Otherwise the bid params
                // are copied onto a builder made from the current request, and a null build result
                // also keeps the earlier request.
                amazonResponse?.let {
                    val builder = requestToSend.toBuilder()
                    DTBAdUtil.INSTANCE.loadDTBParams(builder, it)
                    builder.build()?.let { newRequest ->
                        requestToSend = newRequest
                    }
                }
            }

            // Always reached, even when both bids are skipped or return nothing, so a load is
            // attempted with at least the base request.
            loadGamRequest(requestToSend)
        }
    }

    init {
        setUp()

        val adId = requestParams.fullAdUnitId
        // Each of the four branches builds the matching wrapper loader with the full ad unit id
        // and registers a listener. Success stores the ad through setAd and then calls
        // processAdLoaded; failure converts the LoadAdError into a platform exception for
        // failLoad.
        loader = when (requestParams.adType) {
            FuseFullScreenAdType.APP_OPEN -> {
                AppOpenAdWrapper.AppOpenAdLoader(context, adId, eventProducer).apply {
                    setListener(object : BaseFullScreenAdLoader.AdLoadListener<AppOpenAd> {
                        override fun onLoaded(ad: BaseFullScreenAd<AppOpenAd>) {
                            // setAd runs before processAdLoaded so the ad and its paid listener
                            // are in place when the loaded state is processed.
                            setAd(ad)
                            processAdLoaded()
                        }

                        override fun onFailed(error: LoadAdError) {
                            failLoad(error.toPlatformException())
                        }
                    })
                }
            }

            FuseFullScreenAdType.INTERSTITIAL -> {
                AdManagerInterstitialWrapper.InterstitialAdLoader(context, adId, eventProducer)
                    .apply {
                        setListener(object : BaseFullScreenAdLoader.AdLoadListener<AdManagerInterstitialAd> {
                            override fun onLoaded(ad: BaseFullScreenAd<AdManagerInterstitialAd>) {
                                setAd(ad)
                                processAdLoaded()
                            }

                            override fun onFailed(error: LoadAdError) {
                                failLoad(error.toPlatformException())
                            }
                        })
                    }
            }

            FuseFullScreenAdType.REWARDED -> {
                RewardedAdWrapper.RewardedAdLoader(context, adId, eventProducer).apply {
                    setListener(object : BaseFullScreenAdLoader.AdLoadListener<RewardedAd> {
                        override fun onLoaded(ad: BaseFullScreenAd<RewardedAd>) {
                            setAd(ad)
                            processAdLoaded()
                        }

                        override fun onFailed(error: LoadAdError) {
                            failLoad(error.toPlatformException())
                        }
                    })
                }
            }

            FuseFullScreenAdType.REWARDED_INTERSTITIAL -> {
                RewardedInterstitialFullScreenAd.RewardedInterstitialAdLoader(
                    context,
                    adId,
                    eventProducer
                ).apply {
                    setListener(object : BaseFullScreenAdLoader.AdLoadListener<RewardedInterstitialAd> {
                        override fun onLoaded(ad: BaseFullScreenAd<RewardedInterstitialAd>) {
                            setAd(ad)
                            processAdLoaded()
                        }

                        override fun onFailed(error: LoadAdError) {
                            failLoad(error.toPlatformException())
                        }
                    })
                }
            }
        }
    }

    //region Provide info
    override val adView: BaseFullScreenAd<*>?
        get() = ad

    /**
     * Sections come in this order: the base sections, then the ad's own sections, then the last
     * request's description. A missing ad or request adds nothing.
     */
    override fun getSections(): List<SectionProvider.Section> {
            val sections = super.getSections().toMutableList()

            val adViewSection = adView?.getSections()
            if (adViewSection != null) {
                sections.addAll(adViewSection)
            }

            // Local copy of the mutable field so it can be smart-cast to non-null.
            val adRequest = adRequest
            if (adRequest != null) {
                sections.addAll(adRequest.describeRequestAsList())
            }
            return sections
        }
    //endregion

    //region Lifecycle of an ad
    /**
     * Sets up the Amazon bid loader when an Amazon slot is configured.
     */
    override fun onViewAttached() {
        // A null or empty slot id leaves amazonLoader as it is, so a loader from an earlier attach
        // is kept.
        requestParams.amazonSlotUuid?.let { amazonSlotID ->
            if (amazonSlotID.isNotEmpty()) {
                val adLoader = DTBAdNetworkInfo(DTBAdNetwork.GOOGLE_AD_MANAGER)
                amazonLoader = DTBAdRequest(adLoader).also {
                    it.setSizes(DTBAdSize.DTBInterstitialAdSize(amazonSlotID))
                }
            }
        }
    }

    /**
     * Sets up the Prebid ad unit when a Prebid config id is present.
     */
    override fun onViewDetached() {
        // Without a config id, prebidAdUnit keeps its current value.
        requestParams.prebidConfigId?.let { prebidConfig ->
            prebidAdUnit = InterstitialAdUnit(prebidConfig)
        }
    }

    /**
     * Perform lifecycle clean up.
     */
    override fun release() {
        // The ad is destroyed through adView before the field is cleared. Each resource is stopped
        // or destroyed and then set to null, so a second release finds nothing to act on.
        adView?.destroy()
        ad = null

        prebidAdUnit?.destroy()
        prebidAdUnit = null

        amazonLoader?.stop()
        amazonLoader = null

        loader?.destroy()
        loader = null

        adRequest = null
        job?.cancel()
        job = null
        activityRef = null

        // Base cleanup runs last, after every resource owned here has been cleared.
        super.release()
    }

    /**
     * Shows the loaded ad in the retained activity.
     */
    override fun onAdReady() {
        // Showing needs both a live activity and a loaded ad; if either is missing, only a warning
        // is logged and nothing is shown.
        val activity = activityRef?.get()
        if (activity != null) {
            val adView = adView
            if (adView != null) {
                // emitCloseEvent is handed to tryShow as a function reference bound to this
                // instance.
                adView.tryShow(activity, this@AndroidFuseFullScreenAdViewInstance::emitCloseEvent)
            } else {
                log(FuseLogLevel.WARNING) { adMissingMessage() }
            }
        } else {
            log(FuseLogLevel.WARNING) { activityMissingMessage() }
        }
    }
    //endregion

    //region Setup

    /**
     * To show full screen ad, we need to retain activity.
     */
    fun setActivity(activity: Activity) {
        // Must be called before onAdReady; a later call replaces the earlier reference.
        activityRef = WeakReference(activity)
    }

    /**
     * Sets ad to display and subscribes to its paid events.
     */
    protected fun setAd(ad: BaseFullScreenAd<*>?) {
        this.ad = ad
        // A null ad clears the field and attaches no listener.
        this.ad?.setPaidEventListener(paidEventListener)
    }
    //endregion
}
