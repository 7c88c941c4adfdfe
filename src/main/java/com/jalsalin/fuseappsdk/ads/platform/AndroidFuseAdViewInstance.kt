/*
 * Loads and shows one Google Ad Manager ad for a zone, either as a plain banner view or, for
 * native zones, through an AdLoader that can return a native ad, a custom-format ad or a banner.
 * loadAd picks the path and builds the loader or view. requestAd then builds the GAM request on
 * the IO scope, adds Prebid and Amazon bids when those are configured, and passes the result to
 * loadGamRequest. loadGamRequest loads through the AdLoader if one exists, and otherwise through
 * the banner view. The listener callbacks wrap whatever was rendered in a FuseAdContainerView held
 * in adView, and turn SDK callbacks into FuseEvent emissions. release tears down the views, ads
 * and bid objects and clears their fields.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import android.view.View
import app.ads.config.AdSize2
import app.ads.config.FuseZone
import app.ads.sizes.AdSizeHelper
import app.config7.CoroutineDispatchers
import app.config7.DefaultDispatchers
import ads.gam.GamRequestParams
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdLoader
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AppEventListener
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.ads.FuseAdContainerView
import com.jalsalin.fuseappsdk.ads.GamAdContainerView
import com.jalsalin.fuseappsdk.ads.nativeads.CustomFormatAdView
import com.jalsalin.fuseappsdk.ads.nativeads.NativeAdBaseView
import com.jalsalin.fuseappsdk.ads.nativeads.NativeAdCompactView
import com.jalsalin.fuseappsdk.ads.nativeads.NativeAdLargeView
import com.jalsalin.fuseappsdk.ads.nativeads.NativeAdMediumView
import com.jalsalin.fuseappsdk.ads.nativeads.NativeAdSmallView
import com.jalsalin.fuseappsdk.ads.nativeads.NativeAdStyle
import com.jalsalin.fuseappsdk.ads.nativeads.NativeAdView2
import com.jalsalin.fuseappsdk.ads.nativeads.PlainNativeAdView
import com.jalsalin.fuseappsdk.utils.FuseLogger
import com.jalsalin.fuseappsdk.utils.buildAdManagerRequest
import com.jalsalin.fuseappsdk.utils.describeRequestAsList
import com.jalsalin.fuseappsdk.utils.fetchAmazonBid
import com.jalsalin.fuseappsdk.utils.loadPrebidRequest
import com.jalsalin.fuseappsdk.utils.removeFromParent
import com.jalsalin.fuseappsdk.utils.summarizeRequest
import com.jalsalin.fuseappsdk.utils.toBuilder
import com.jalsalin.fuseappsdk.utils.toPlatformException
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.IdCounter
import com.jalsalin.mobile.shared.ui.SectionProvider
import com.jalsalin.mobile.shared.ui.banner.AdViewDimension
import com.jalsalin.mobile.shared.ui.banner.BannerAdViewInstance
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.addendum.PbFindSizeError

/**
 * The handler lists are tried in order for each native or custom-format ad, and the first non-null
 * View is shown. When every handler returns null, or the list is null, a built-in view is created
 * instead.
 */
@Instrumented
class AndroidFuseAdViewInstance(
    private val context: Context,
    zone: FuseZone,
    requestParams: GamRequestParams,
    idGenerator: IdCounter = IdCounter.instance,
    dispatchers: CoroutineDispatchers = DefaultDispatchers(),
    private val nativeAdHandlers: List<(Context, String, NativeAd) -> View?>? = null,
    private val customNativeAdHandlers: List<(Context, String, NativeCustomFormatAd) -> View?>? = null,
) : BannerAdViewInstance<FuseAdContainerView>(zone, requestParams, idGenerator, dispatchers) {
    /** The GAM AdLoader used for native requests */
    private var adLoader: AdLoader? = null

    /** The Prebid ad unit to load ad responses from Prebid */
    private var bannerAdUnit: BannerAdUnit? = null

    /** The Amazon ad request to load bids from Amazon */
    private var amazonAdRequest: DTBAdLoader? = null

    /**
     * Kept only so release can destroy the native ad.
     */
    private var nativeAd: NativeAd? = null
    /**
     * loadAdManagerView sets this before a banner load, and the loaded callbacks replace it.
     * Resizing, height and diagnostics read it, and release clears it.
     */
    override var adView: FuseAdContainerView? = null
        protected set
    /**
     * Set only when the built-in native view was used, so release destroys only views this class
     * created, never a handler's view.
     */
    private var nativeAdView: NativeAdBaseView? = null
    private var customNativeAd: NativeCustomFormatAd? = null
    private var customNativeAdView: CustomFormatAdView? = null
    /**
     * Holds the last request sent, so getSections can describe it.
     */
    private var adManagerRequest: AdManagerAdRequest? = null
    /**
     * Starts flexible, and resizeBanner does nothing until applyWidth supplies a fixed dimension.
     */
    private var bannerWidth: AdViewDimension = AdViewDimension.FlexibleDimension
    /**
     * The banner view and the AdLoader share this listener. onAdLoaded skips processing and
     * resizing while no adView has been set.
     */
    private val adListener: AdListener =
        object : AdListener() {
            override fun onAdLoaded() {
                if (adView != null) {
                    processAdLoaded()
                    resizeBanner()
                }
            }

            // Load errors become platform exceptions and go to failLoad.
            override fun onAdFailedToLoad(error: LoadAdError) {
                failLoad(error.toPlatformException())
            }

            override fun onAdImpression() {
                emitEvent { FuseEvent.ImpressionEvent(it) }
            }

            override fun onAdOpened() {
                emitEvent { FuseEvent.AdOpenedEvent(it) }
            }

            override fun onAdClicked() {
                emitEvent { FuseEvent.AdClickedEvent(it) }
            }

            override fun onAdClosed() {
                emitEvent { FuseEvent.AdClosedEvent(it) }
            }
        }
    /**
     * The listener objects are kept as fields so the same instances are handed to every view and
     * builder.
     */
    private val appEventListener: AppEventListener =
        AppEventListener { name: String, info: String ->
            onAppEvent(name, info)
        }
    private val paidEventListener: OnPaidEventListener =
        OnPaidEventListener { value: AdValue ->
            onPaidEvent(value)
        }

    private val nativeAdLoadedListener: NativeAd.OnNativeAdLoadedListener =
        NativeAd.OnNativeAdLoadedListener { nativeAd: NativeAd ->
            onNativeAdLoaded(nativeAd)
        }
    private val customFormatAdLoadedListener: NativeCustomFormatAd.OnCustomFormatAdLoadedListener =
        NativeCustomFormatAd.OnCustomFormatAdLoadedListener { nativeAd ->
            onCustomFormatAdLoaded(nativeAd)
        }

    private val adManagerLoadedListener: OnAdManagerAdViewLoadedListener =
        OnAdManagerAdViewLoadedListener { adView: AdManagerAdView ->
            onAdManagerViewLoaded(
                adView,
            )
        }

    /**
     * Kotlin runs initializers in declaration order, so all listener fields above already exist
     * when setUp runs here.
     */
    init {
        setUp()
    }

    /**
     * Handles a banner delivered through the native AdLoader. The builder only receives the
     * AdListener, so the app-event and paid listeners are attached to the view here before it is
     * wrapped. Exceptions are logged and reported to telemetry rather than thrown back into the
     * SDK callback.
     */
    private fun onAdManagerViewLoaded(view: AdManagerAdView) {
        val sdk = FuseSDK
        try {
            log { "AdManager banner was loaded: $view" }
            view.appEventListener = appEventListener
            view.onPaidEventListener = paidEventListener
            adView = GamAdContainerView(context, view, eventProducer)
            processAdLoaded()
            resizeBanner()
        } catch (e: Throwable) {
            FuseLogger.logError("Error in OnAdManagerAdViewLoadedListener: ${e.localizedMessage}", e)
            sdk.getTelemetry()?.reportException(e)
        }
    }

    private fun onAppEvent(
        name: String,
        info: String,
    ) {
        emitEvent {
            FuseEvent.AppEvent(
                eventContext = it,
                name = name,
                info = info,
            )
        }
    }

    /**
     * Builds the banner view only; the request is sent later by loadGamRequest.
     */
    private fun loadAdManagerView() {
        val cacheKey: String = requestParams.cacheKey
        val sizes: List<AdSize> = requestParams.validSizes.map { AdSizeHelper.toAdSize(it) }
        // With no valid sizes the view is never created. adView then keeps its earlier value, so
        // loadGamRequest has nothing new to load into.
        if (sizes.isEmpty()) {
            log(FuseLogLevel.WARNING) { "No ad sizes provided for [$code]." }
            return
        }

        val adView = AdManagerAdView(context)
        // The request cache key doubles as the ad unit id.
        adView.adUnitId = cacheKey
        adView.setAdSizes(*sizes.toTypedArray())

        adView.adListener = this.adListener
        adView.appEventListener = this.appEventListener
        adView.onPaidEventListener = this.paidEventListener
        this.adView = GamAdContainerView(context, adView, eventProducer)
    }

    private fun loadAdManagerRequest() {
        val cacheKey: String = requestParams.cacheKey
        // The AdLoader always accepts standard native ads for the cache-key ad unit.
        var builder: AdLoader.Builder = AdLoader.Builder(context, cacheKey)
            .forNativeAd(nativeAdLoadedListener)

        // Check if there's a custom native ad format
        val customFormatId = zone.customNativeAdFormatId
        // A custom format is added only when the zone names one; the null argument registers no
        // custom click listener.
        if (customFormatId != null) {
            builder = builder.forCustomFormatAd(customFormatId, customFormatAdLoadedListener, null)
        }

        // Get ad sizes
        val sizes: List<AdSize> = requestParams.validSizes.map { AdSizeHelper.toAdSize(it) }
        // Banner sizes are offered only when there are some; with none, the loader serves native
        // formats only.
        if (sizes.isNotEmpty()) {
            builder = builder.forAdManagerAdView(this.adManagerLoadedListener, *sizes.toTypedArray())
        }

        // Storing the loader makes loadGamRequest use it in preference to adView.
        adLoader =
            builder
                .withAdListener(this.adListener)
                .withAdManagerAdViewOptions(AdManagerAdViewOptions.Builder().build())
                .build()
    }

    /**
     * Uses the same handler-first rule as native ads. On any exception the previous adView is left
     * in place.
     */
    private fun onCustomFormatAdLoaded(nativeAd: NativeCustomFormatAd) {
        val sdk = FuseSDK
        try {
            log { "Custom native ad was loaded: $nativeAd" }
            this.customNativeAd = nativeAd

            // Try custom handlers first, fall back to default view
            val rendered =
                customNativeAdHandlers?.firstNotNullOfOrNull { handler ->
                    handler(context, code, nativeAd)
                } ?: CustomFormatAdView(context).apply {
                    setNativeAd(nativeAd)
                    // Recorded only for the built-in view, which release then releases.
                    customNativeAdView = this
                }

            adView = FuseAdContainerView(context, rendered, eventProducer)
        } catch (e: Throwable) {
            FuseLogger.logError("Error in OnCustomFormatAdLoadedListener: ${e.localizedMessage}", e)
            sdk.getTelemetry()?.reportException(e)
        }
    }

    /**
     * Returns true only if the zone defines full-width sizes, some requested size is one of them,
     * and the loaded view's height matches an allowed fixed size with positive width. For example,
     * with allowed Fixed(320,50), a 320x50 request and a loaded 320x50 ad, the result is true; a
     * loaded 300x250 ad gives false.
     */
    private fun hasMatchingSize(): Boolean {
        val allowedSizes =
            zone.fullWidthBannerSizes
                ?: return false
        val fwSizes =
            requestParams.adSizes.filter {
                AdSize2.Fixed(
                    width = it.width,
                    height = it.height,
                ) in allowedSizes
            }
        if (fwSizes.isEmpty()) return false
        val fwBannerSize =
            adView?.adSize
                ?: return false
        // Only height is compared, because the width is what resizeBanner is about to replace.
        return allowedSizes.any { it is AdSize2.Fixed && it.height == fwBannerSize.height.toUInt() && it.width > 0u }
    }

    private fun onNativeAdLoaded(nativeAd: NativeAd) {
        val sdk = FuseSDK
        try {
            log { "Native ad was loaded: $nativeAd" }
            log { "Native ad was loaded: $nativeAd" }
            // The ad is kept whichever view renders it, so release can destroy it.
            this.nativeAd = nativeAd
            val rendered =
                nativeAdHandlers?.firstNotNullOfOrNull { handler ->
                    handler(context, code, nativeAd)
                } ?: run {
                    val finalView = createNativeView(nativeAd)
                    // The built-in view gets the default style before the ad is bound.
                    finalView.setStyles(NativeAdStyle.NativeAdStyleBuilder().style)
                    finalView.setNativeAd(nativeAd)
                    nativeAdView = finalView
                    finalView
                }
            adView = FuseAdContainerView(context, rendered, eventProducer)
        } catch (e: Throwable) {
            FuseLogger.logError("Error in OnNativeAdLoadedListener: ${e.localizedMessage}", e)
            sdk.getTelemetry()?.reportException(e)
        }
    }

    /**
     * Picks a built-in layout from the requested sizes. A video ad whose largest size (as chosen
     * by AdSizeHelper.largestSize) is 300x250 gets PlainNativeAdView. A non-video ad with sizes
     * 300x250 and 320x50 fails the 600 and 500 checks and gets NativeAdLargeView. A video ad with
     * only 320x50 skips the plain view and gets NativeAdSmallView.
     */
    private fun createNativeView(nativeAd: NativeAd): NativeAdBaseView {
        val mediaContent = nativeAd.mediaContent
        val hasVideo = mediaContent?.hasVideoContent() == true
        val adSizes = requestParams.adSizes

        // Video native ads use the plain view when no sizes are given or the largest is tall enough
        if (hasVideo && (adSizes.isEmpty() || AdSizeHelper.largestSize(adSizes).height >= 120u)) {
            return PlainNativeAdView(context)
        }

        // Otherwise select view based on available height
        return when {
            // Thresholds run from tallest down, so the first match is the largest layout that some
            // requested height can hold.
            adSizes.any { it.height >= 600u } -> NativeAdMediumView(context)
            adSizes.any { it.height >= 500u } -> NativeAdView2(context)
            adSizes.any { it.height >= 250u } -> NativeAdLargeView(context)
            adSizes.any { it.height >= 100u } -> NativeAdCompactView(context)
            adSizes.any { it.height >= 50u } -> NativeAdSmallView(context)
            else -> NativeAdBaseView(context)
        }
    }

    /**
     * Forwards the revenue value in micros with its currency and precision type.
     */
    private fun onPaidEvent(value: AdValue) {
        emitEvent {
            FuseEvent.PaidEvent(
                eventContext = it,
                valueMicros = value.valueMicros,
                currencyCode = value.currencyCode,
                precisionType = value.precisionType,
            )
        }
    }

    /**
     * Resizes the banner to match the [bannerWidth].
     */
    private fun resizeBanner() {
        // Resizes only full-width-eligible banners; every other ad keeps its served size.
        if (!hasMatchingSize()) return
        val view = adView ?: return

        val widthSpec = bannerWidth as? AdViewDimension.FixedAdViewDimension ?: return
        val max = widthSpec.maxValue
        val newAdSize = AdSize(max.toInt(), view.adSize?.height ?: view.height)
        log { "Will resize to [$newAdSize]" }
        view.updateAdSize(newAdSize)
    }

    /**
     * Returns the display height of this ad view: the larger of the [adView]'s ad size height
     * and the height of the largest requested ad size.
     */
    override fun computeAdHeight(): Int {
        // For example, a loaded 320x50 ad with a largest requested size of 300x250 gives 250. The
        // request height is never null, so the list is never empty and max cannot throw.
        val displayHeight = adView?.adSize?.height?.toUInt()
        val adSizeHeight = AdSizeHelper.largestSize(requestParams.adSizes).height.toUInt()
        return listOfNotNull(
            displayHeight,
            adSizeHeight,
        ).max().toInt()
    }

    /**
     * Stores the width first, because resizeBanner also runs on later loads. The immediate call
     * covers an ad that has already loaded.
     */
    override fun applyWidth(width: AdViewDimension) {
        bannerWidth = width
        resizeBanner()
    }

    /**
     * Adds the view's sections and, once a request has been sent, the description of that request
     * to the base sections.
     */
    override fun getSections(): List<SectionProvider.Section> {
        val list = super.getSections().toMutableList()
        adView?.let { list.addAll(it.getSections()) }
        adManagerRequest?.let { list.addAll(it.describeRequestAsList()) }
        return list
    }

    override fun isCustomNativeFormat(): Boolean {
            // True only for native zones that also name a custom format id.
            return zone.isNative && zone.customNativeAdFormatId != null
        }

    /**
     * Only custom-format ads record an impression here; other ads do nothing on refresh.
     */
    override fun refresh() {
        if (customNativeAd != null) {
            customNativeAd?.recordImpression()
        }
    }

    /**
     * Every requested size with a label becomes an Amazon slot, and the label is passed as the
     * slot name. When no size is labelled, amazonAdRequest is left as it was, and requestAd then
     * skips Amazon if it is null.
     */
    override fun onViewAttached() {
        val amzSizeConfig = requestParams.adSizes.filter { it.label != null }
        if (amzSizeConfig.isNotEmpty()) {
            val adSlot: DTBAdNetworkInfo = DTBAdNetworkInfo(DTBAdNetwork.GOOGLE_AD_MANAGER)
            val adRequest = DTBAdRequest(adSlot)
            adRequest.setSizes(
                *amzSizeConfig
                    .map {
                        DTBAdSize(
                            it.width.toInt(),
                            it.height.toInt(),
                            it.label,
                        )
                    }.toTypedArray(),
            )
            amazonAdRequest = adRequest
        }
    }

    /**
     * Creates the Prebid ad unit from the first keyed size. requestAd fetches Prebid bids, and
     * prepareView adjusts size, only after this has set bannerAdUnit.
     */
    override fun onViewDetached() {
        // Use the first ad size that has a Prebid key
        val pbSizeConfig = requestParams.adSizes.firstOrNull { it.key != null }
        if (pbSizeConfig != null) {
            pbSizeConfig.key?.let {
                bannerAdUnit =
                    BannerAdUnit(
                        it,
                        /* width = */ pbSizeConfig.width.toInt(),
                        /* height = */ pbSizeConfig.height.toInt(),
                    )
            }
        }
    }

    override fun release() {
        // The base release runs first, and then each view is destroyed before it is detached.
        // Every field is nulled, so a second call finds nothing left to destroy.
        super.release()

        adView?.destroy()
        adView?.removeFromParent()
        adView = null
        adLoader = null

        bannerAdUnit?.destroy()
        bannerAdUnit = null

        amazonAdRequest?.stop()
        amazonAdRequest = null

        nativeAdView?.let {
            it.destroyAds()
            it.removeFromParent()
        }
        nativeAdView = null

        customNativeAdView?.let {
            it.release()
            it.removeFromParent()
        }
        customNativeAdView = null

        nativeAd?.destroy()
        nativeAd = null

        customNativeAd?.destroy()
        customNativeAd = null

        adManagerRequest = null
    }

    /**
     * Prebid is awaited before Amazon starts, because each async is awaited at once, so the two
     * bids are fetched one after the other. Each step feeds the next: base request, then the
     * Prebid-augmented request or the base if Prebid gave null, then Amazon parameters merged into
     * a copy when a bid came back.
     */
    override fun requestAd() {
        ioScope.launch {
            // Prebid and Amazon bids are added to the ad request before the ad is loaded
            val gamRequest = buildAdManagerRequest(zone, requestParams.params)

            val results =
                gamRequest.let { request ->
                    // If configured, load and add the Prebid bids
                    val uri: AdManagerAdRequest? =
                        bannerAdUnit?.let { adUnit ->
                            async {
                                adUnit.loadPrebidRequest(
                                    request,
                                    eventProducer,
                                )
                            }
                        }?.await()
                    val lastRequest = uri ?: request

                    // If configured, load the Amazon bid
                    val amzBid: DTBAdResponse? =
                        amazonAdRequest?.let { amazonRequest ->
                            async { amazonRequest.fetchAmazonBid(eventProducer) }
                        }?.await()

                    // Merge into the request, if a bid was returned
                    amzBid
                        ?.let {
                            // DTBAdUtil writes the Amazon bid parameters into a builder copied
                            // from the current request.
                            lastRequest.toBuilder().apply {
                                DTBAdUtil.INSTANCE.loadDTBParams(this, it)
                            }.build()
                        } ?: lastRequest
                }

            // Called from the IO coroutine; loadGamRequest switches to scope for the actual load.
            loadGamRequest(results)
        }
    }

    /**
     * Records the request for diagnostics, emits a loading event, then loads through adLoader if
     * present or adView otherwise. If neither exists, nothing is loaded.
     */
    private fun loadGamRequest(request: AdManagerAdRequest) {
        adManagerRequest = request
        scope.launch {
            emitEvent {
                FuseEvent.RequestLoadingEvent(it, "GAM", request.summarizeRequest())
            }
            val loader = adLoader
            if (loader != null) {
                loader.loadAd(request)
            } else {
                adView?.loadAd(request)
            }
        }
    }

    /**
     * Runs only when Prebid is configured. It asks Prebid to find the creative's real size inside
     * adView and applies it on success; on failure it only logs.
     */
    override fun prepareView() {
        if (bannerAdUnit == null) return
        adView?.let { imp ->
            AdViewUtils.findPrebidCreativeSize(
                imp,
                object : AdViewUtils.PbFindSizeListener {
                    override fun failure(error: PbFindSizeError) {
                        log { "Prebid ad size not found for [$code]: $error" }
                    }

                    override fun success(
                        width: Int,
                        height: Int,
                    ) {
                        log { "Applying Prebid ad size [$width, $height]" }
                        imp.updateAdSize(
                            AdSize(
                                width,
                                height,
                            ),
                        )
                    }
                },
            )
        }
    }

    /**
     * Must run before requestAd, since loadGamRequest needs the loader or view built here. Native
     * zones use the AdLoader; all others use a banner view.
     */
    override fun loadAd() {
        if (zone.isNative) {
            loadAdManagerRequest()
        } else {
            loadAdManagerView()
        }
    }
}
