/*
 * Builds Google Ad Manager banner views and their requests for three kinds of callers. loadAd
 * works in place on a JaldaDorViewData. If the per-unit map has no view, it puts a new view on the
 * view data, sizes it, builds the request, attaches a listener and starts loading the hidden view.
 * If the map has a view, it puts that view on the view data instead. loadSectionAd and loadTqAd
 * build a separate view on each call and hand it to a callback once it loads. Both request
 * builders end with addCommonTargeting, and every listener writes the load result to isAdsLoaded
 * before it calls back.
 */
package au.com.sollatra.retailbasemodule.utils

import android.content.Context
import android.os.Bundle
import android.view.View
import app.analytics.Environment
import app.cache.getPrimaryRepositoryProvider
import app.functional.NullaryFunction
import app.functional.UnaryFunction
import au.com.sollatra.basemodule.util.generateRandomId
import au.com.sollatra.basemodule.util.getThemeName
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import com.sollatra.torq_android_shared.utils.size_devices.SizeDeviceUtils
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest.Builder
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * Helper class to load Google Ad Manager ads. It looks up ad views in an internal hashmap
 * and also manages ad size.
 */
@Instrumented
class AdManagerLoader {

    /**
     * Keyed by adUnitPath of the view data. isUncached, useCachedView and getCachedView all read
     * it, and loadAd branches on the result.
     */
    private val adViewsByUnit = HashMap<String, AdManagerAdView>()

    /**
     * Must run before applyAdSizes and setAdListener in loadAd: both reach the view through the
     * nullable adManagerAdView, so without this step they would silently do nothing.
     */
    private fun initAdView(
        context: Context,
        jaldaDorViewData: JaldaDorViewData
    ) {

        // Replaces any view already on the view data. With null or empty adUnits the id becomes
        // the string "null".
        jaldaDorViewData.adManagerAdView = AdManagerAdView(context)
        jaldaDorViewData.adManagerAdView?.apply {
            adUnitId =
                jaldaDorViewData.adUnits?.firstOrNull().toString()
        }
    }

    /**
     * Size priority: fluidAd wins even if multiSizeAds is set, then multiSizeAds, then width by
     * height. For example, multiSizeAds of 300x250 and 320x50 gives both sizes, and a missing
     * width or height becomes 0.
     */
    private fun createAdView(context: Context, jaldaDorViewData: JaldaDorViewData): AdManagerAdView =
        AdManagerAdView(context).apply {
            adUnitId = jaldaDorViewData.adUnits?.firstOrNull().toString()
            when {
                jaldaDorViewData.fluidAd.isTrue() -> setAdSizes(AdSize.FLUID)
                !jaldaDorViewData.multiSizeAds.isNullOrEmpty() -> setAdSizes(*jaldaDorViewData.multiSizeAds?.map {
                    AdSize(valueOrDefault(it.width, 0).toInt(), valueOrDefault(it.height, 0).toInt())
                }?.toTypedArray() ?: emptyArray())
                else -> setAdSizes(
                    AdSize(
                        valueOrDefault(jaldaDorViewData.width, 0).toInt(),
                        valueOrDefault(jaldaDorViewData.height, 0).toInt()
                    )
                )
            }
        }

    /**
     * Sizes come from the entry of dataAdSizes that matches the current device size. The BANNER
     * fallback applies only when that lookup returns null, not when it returns an empty list.
     */
    private fun createTqAdView(context: Context, jaldaDorViewData: TQAdsViewData): AdManagerAdView =
        AdManagerAdView(context).apply {
            // A null dataAdPath becomes the text "null" as the unit id.
            adUnitId = jaldaDorViewData.dataAdPath.toString()
            val dataAdSizes = SizeDeviceUtils.getForCurrentSize(jaldaDorViewData.dataAdSizes, context)
            val adPosition = ArrayList<AdSize>()
            dataAdSizes?.forEach { adSize ->
                adPosition.add(AdSize(adSize.width, adSize.height))
            } ?: adPosition.add(AdSize.BANNER)
            setAdSizes(*adPosition.toTypedArray())
        }

    /**
     * loadAd calls this only after isUncached returned false, so the lookup finds a view at that
     * point.
     */
    private fun useCachedView(jaldaDorViewData: JaldaDorViewData) {
        jaldaDorViewData.adManagerAdView = adViewsByUnit[jaldaDorViewData.adUnitPath]
    }

    /** Whether no view is cached for the ad unit of [jaldaDorViewData], so loadAd builds a new one. */
    private fun isUncached(jaldaDorViewData: JaldaDorViewData): Boolean =
        adViewsByUnit[jaldaDorViewData.adUnitPath] == null

    /**
     * Returns the builder unbuilt so callers can call build inside their own try. The correlator
     * comes from the view data or a new random id and is sent as AdMob network extras. For
     * example, tags pos to "top", kw to an array of "a" and "b", and n to 5 give pos=top and
     * kw=[a,b]; n is dropped because it is neither a String nor a String array.
     */
    private fun buildRequest(
        context: Context,
        jaldaDorViewData: JaldaDorViewData
    ): Builder {
        val builder = Builder()
            .setPublisherProvidedId(
                Environment.getGaClientId()
            )

        val extras = Bundle().apply {
            putString(
                "correlator", (jaldaDorViewData.correlator
                    ?: generateRandomId()).toString()
            )
        }
        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        jaldaDorViewData.adTags?.forEach { adTag ->
            if (adTag.value is String?) {
                builder.addCustomTargeting(
                    adTag.key,
                    adTag.value as String? ?: ""
                )
            }
            // isArrayOf checks the array's component type, so an Array<Any> holding only strings
            // does not pass and is skipped.
            if (adTag.value.let { it is Array<*> && it.isArrayOf<String>() }) {
                val adtagsValues = adTag.value
                // The check above guarantees the component type is String, so this cast cannot
                // fail.
                val adtagsMultiValues: Array<String> = adtagsValues as Array<String>

                builder.addCustomTargeting(adTag.key, adtagsMultiValues.toList())
            }
        }

        addCommonTargeting(context, builder)

        return builder
    }

    /**
     * Same tag handling as buildRequest, with two differences. The correlator always comes from
     * currentCorrelatorValue, with no random fallback. The keys of mergedAdTags are cast to
     * String, so they must be Strings.
     */
    private fun buildTqRequest(
        context: Context,
        jaldaDorViewData: TQAdsViewData
    ): Builder {
        val builder = Builder()
            .setPublisherProvidedId(Environment.getGaClientId())

        val extras = Bundle().apply {
            putString(
                "correlator", (jaldaDorViewData.currentCorrelatorValue).toString()
            )
        }
        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        jaldaDorViewData.mergedAdTags?.forEach { adTag ->
            if (adTag.value is String?) {
                builder.addCustomTargeting(
                    adTag.key as String,
                    adTag.value as String? ?: ""
                )
            }
            if (adTag.value.let { it is Array<*> && it.isArrayOf<String>() }) {
                val adtagsValues = adTag.value
                val adtagsMultiValues: Array<String> = adtagsValues as Array<String>

                builder.addCustomTargeting(adTag.key as String, adtagsMultiValues.toList())
            }
        }

        addCommonTargeting(context, builder)

        return builder
    }

    /**
     * Used by loadSectionAd, whose view is not stored on the view data, so the listener keeps the
     * view itself. With manual impressions enabled, an impression counts only when
     * recordManualImpression is called on the view.
     */
    @Instrumented
    private class JaldaDorListener(
        private val jaldaDorViewData: JaldaDorViewData,
        private val adView: AdManagerAdView,
        private val onAdLoaded: UnaryFunction<in AdManagerAdView, Unit>?,
        private val onAdFailedToLoad: NullaryFunction<Unit>?
    ) : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            LogInstrumentation.e("onAdFailedToLoad", "Error: ${adError.message}")
            jaldaDorViewData.isAdsLoaded = false
            onAdFailedToLoad?.invoke()
        }

        override fun onAdOpened() {}

        override fun onAdClosed() {}

        override fun onAdLoaded() {
            jaldaDorViewData.isAdsLoaded = true
            adView.setManualImpressionsEnabled(true)
            // Code to be executed when an ad finishes loading.
            onAdLoaded?.invoke(adView)
        }
    }

    /**
     * Counterpart of JaldaDorListener for TQAdsViewData views made by loadTqAd.
     */
    @Instrumented
    private class TqAdListener(
        private val jaldaDorViewData: TQAdsViewData,
        private val adView: AdManagerAdView,
        private val onAdLoaded: UnaryFunction<in AdManagerAdView, Unit>?,
        private val onAdFailedToLoad: NullaryFunction<Unit>?
    ) : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            LogInstrumentation.e("onAdFailedToLoad", "Error: ${adError.message}")
            jaldaDorViewData.isAdsLoaded = false
            onAdFailedToLoad?.invoke()
        }

        override fun onAdOpened() {}

        override fun onAdClosed() {}

        override fun onAdLoaded() {
            jaldaDorViewData.isAdsLoaded = true
            adView.setManualImpressionsEnabled(true)
            // Code to be executed when an ad finishes loading.
            onAdLoaded?.invoke(adView)
        }
    }

    /**
     * Used by loadAd. Its callbacks receive the view data rather than the view, and on load it
     * makes visible the view that loadAd hid.
     */
    @Instrumented
    private class JaldaDorCallbackListener(
        private val jaldaDorViewData: JaldaDorViewData,
        private val onAdLoaded: UnaryFunction<in JaldaDorViewData, Unit>?,
        private val onAdOpened: UnaryFunction<in JaldaDorViewData, Unit>?,
        private val onAdFailedToLoad: UnaryFunction<in JaldaDorViewData, Unit>?,
        private val onAdClosed: UnaryFunction<in JaldaDorViewData, Unit>?
    ) : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {

            // Tag values are joined with commas only for the log line. A null adTags logs as
            // "null", while null adUnits logs as empty.
            val adUnits = jaldaDorViewData.adUnits?.joinToString(",") ?: ""
            val adtagsValues = jaldaDorViewData.adTags?.values?.joinToString(",")
            LogInstrumentation.d("ad loading status failed", "adUnits: $adUnits adtagsValues: $adtagsValues ${adError.message}")

            jaldaDorViewData.isAdsLoaded = false

            // Code to be executed when an ad request fails.
            onAdFailedToLoad?.invoke(jaldaDorViewData)
        }

        override fun onAdOpened() {
            onAdOpened?.invoke(jaldaDorViewData)
        }

        override fun onAdClosed() {
            onAdClosed?.invoke(jaldaDorViewData)
        }

        override fun onAdLoaded() {
            // Reads the view from the view data when the callback fires, so a view replaced since
            // loading began is the one made visible.
            jaldaDorViewData.adManagerAdView?.visibility = View.VISIBLE
            val adUnits = jaldaDorViewData.adUnits?.joinToString(",") ?: ""
            val adtagsValues = jaldaDorViewData.adTags?.values?.joinToString(",")
            LogInstrumentation.d(" ad loading status success", "adUnits: $adUnits adtagsValues: $adtagsValues")
            jaldaDorViewData.isAdsLoaded = true

            // Code to be executed when an ad finishes loading.
            onAdLoaded?.invoke(jaldaDorViewData)
        }
    }

    /**
     * Does nothing if the view data has no view yet, which is why loadAd calls initAdView first.
     */
    private fun setAdListener(
        jaldaDorViewData: JaldaDorViewData,
        onAdLoaded: UnaryFunction<in JaldaDorViewData, Unit>?,
        onAdFailedToLoad: UnaryFunction<in JaldaDorViewData, Unit>?,
        onAdOpened: UnaryFunction<in JaldaDorViewData, Unit>?,
        onAdLeftApplication: UnaryFunction<in JaldaDorViewData, Unit>?,
        onAdClosed: UnaryFunction<in JaldaDorViewData, Unit>?
    ) {

        jaldaDorViewData.adManagerAdView?.adListener =
            JaldaDorCallbackListener(
                jaldaDorViewData,
                onAdLoaded,
                onAdOpened,
                onAdFailedToLoad,
                onAdClosed
            )
    }

    /**
     * Unlike createAdView, this ignores multiSizeAds. For example, width 320 with a null height
     * gives a single 320x0 size.
     */
    private fun applyAdSizes(jaldaDorViewData: JaldaDorViewData) {
        if (jaldaDorViewData.fluidAd.isTrue()) {
            jaldaDorViewData.adManagerAdView?.setAdSizes(AdSize.FLUID)
        } else {
            val adPosition = ArrayList<AdSize>()
            adPosition.add(AdSize(valueOrDefault(jaldaDorViewData.width, 0).toInt(), valueOrDefault(jaldaDorViewData.height, 0).toInt()))
            jaldaDorViewData.adManagerAdView?.setAdSizes(*adPosition.toTypedArray())
        }
    }

    /**
     * Public and shared by both request builders, which call it last. gaclientId is added only
     * when the client id is non-empty, and appversion only when both the repository provider and a
     * version exist. mode is always added.
     */
    fun addCommonTargeting(context: Context, adRequest: Builder) {
        val gaClientId = Environment.getGaClientId()
        if (gaClientId.isNotNullOrEmpty()) {
            adRequest.addCustomTargeting("gaclientId", gaClientId!!)
        }
        adRequest.addCustomTargeting("mode", getThemeName(context))

        context.getPrimaryRepositoryProvider()?.getAppVersion()?.let { appVersion ->
            adRequest.addCustomTargeting("appversion", "$appVersion")
        }
    }

    /**
     * The steps run in order: create the view, size it, build the request, attach the listener,
     * hide the view, load. The callbacks are used only when a new view is made; a mapped view
     * keeps whatever listener it already has. The view is returned even if loading threw, because
     * the errors are caught and only logged.
     */
    fun loadAd(
        jaldaDorViewData: JaldaDorViewData,
        onAdLoaded: UnaryFunction<in JaldaDorViewData, Unit>? = null,
        onAdFailedToLoad: UnaryFunction<in JaldaDorViewData, Unit>? = null,
        onAdOpened: UnaryFunction<in JaldaDorViewData, Unit>? = null,
        onAdLeftApplication: UnaryFunction<in JaldaDorViewData, Unit>? = null,
        onAdClosed: UnaryFunction<in JaldaDorViewData, Unit>? = null,
        context: Context
    ): AdManagerAdView {
        // A member function wins over an extension of the same name, so this calls the private
        // isUncached, not the one in AdCache.
        if (this.isUncached(jaldaDorViewData)) {
            initAdView(context, jaldaDorViewData)
            applyAdSizes(jaldaDorViewData)
            val builder = buildRequest(context, jaldaDorViewData)
            setAdListener(
                jaldaDorViewData,
                onAdLoaded,
                onAdFailedToLoad,
                onAdOpened,
                onAdLeftApplication,
                onAdClosed
            )
            // Only hiding, building and loading are guarded. Errors from buildRequest or
            // setAdListener above reach the caller.
            try {
                // Hidden until JaldaDorCallbackListener.onAdLoaded shows it, so an unfilled slot
                // does not flash.
                jaldaDorViewData.adManagerAdView?.visibility = View.INVISIBLE
                val adRequest = builder.build()
                jaldaDorViewData.adManagerAdView?.loadAd(adRequest)
            } catch (e: OutOfMemoryError) {
                LogInstrumentation.d("OutOfMemory", e.message.toString())
            } catch (e: IllegalStateException) {
                LogInstrumentation.d("IllegalStateException", e.message.toString())
                // Logs the builder's text form next to the exception so the failing request can be
                // inspected.
                LogInstrumentation.e("AdLoaderManager", builder.toString())
            } catch (e: Exception) {
                LogInstrumentation.d("Exception", e.message.toString())
            }
        } else {
            useCachedView(jaldaDorViewData)
        }

        // Non-null in both branches: initAdView assigns a view, and the other branch runs only
        // after a non-null lookup.
        return jaldaDorViewData.adManagerAdView!!
    }

    /**
     * Makes a new view on each call and leaves the view data's adManagerAdView and the map
     * untouched. The loaded view reaches the caller only through onAdLoaded. Errors thrown while
     * building or loading are dropped, except IllegalStateException, which logs the builder.
     */
    fun loadSectionAd(
        jaldaDorViewData: JaldaDorViewData,
        onAdLoaded: UnaryFunction<in AdManagerAdView, Unit>? = null,
        onAdFailedToLoad: NullaryFunction<Unit>? = null,
        context: Context
    ) {
        val adView = createAdView(context, jaldaDorViewData)
        val builder = buildRequest(context, jaldaDorViewData)
        adView.adListener = JaldaDorListener(
            jaldaDorViewData,
            adView,
            onAdLoaded,
            onAdFailedToLoad
        )

        try {
            val adRequest = builder.build()
            adView.loadAd(adRequest)
        } catch (e: OutOfMemoryError) {
        } catch (e: IllegalStateException) {
            LogInstrumentation.e("AdLoaderManager", builder.toString())
        } catch (e: Exception) {
        }
    }

    /**
     * Same flow as loadSectionAd for TQAdsViewData, using its size-per-device lookup and merged
     * tags.
     */
    fun loadTqAd(
        jaldaDorViewData: TQAdsViewData,
        onAdLoaded: UnaryFunction<in AdManagerAdView, Unit>?,
        onAdFailedToLoad: NullaryFunction<Unit>?,
        context: Context
    ) {
        val adView = createTqAdView(context, jaldaDorViewData)
        val builder = buildTqRequest(context, jaldaDorViewData)
        adView.adListener = TqAdListener(
            jaldaDorViewData,
            adView,
            onAdLoaded,
            onAdFailedToLoad
        )

        try {
            val adRequest = builder.build()
            adView.loadAd(adRequest)
        } catch (e: OutOfMemoryError) {
        } catch (e: IllegalStateException) {
            LogInstrumentation.e("AdLoaderManager", builder.toString())
        } catch (e: Exception) {
        }
    }

    /**
     * Public form of the map lookup, used by the AdCache extension. Returns null when nothing is
     * mapped for the unit path.
     */
    fun getCachedView(jaldaDorViewData: JaldaDorViewData): AdManagerAdView? {
        return this.adViewsByUnit[jaldaDorViewData.adUnitPath]
    }

    /**
     * instance is kept in the companion, so every loader returns the same shared loader. There is
     * no synchronization.
     */
    fun getInstance(): AdManagerLoader {
        // Creates the shared loader on the first call. Later calls return that same object.
        if (instance == null) {
            instance = AdManagerLoader()
        }
        return instance!!
    }

    companion object {
        /**
         * Holds the one loader shared by getInstance across the process.
         */
        private var instance: AdManagerLoader? = null
    }
}
