/*
 * Loads one Ad Manager custom-format native ad for a SelleVioViewData and writes it back into that
 * object. loadAds picks a random starting template, loadAdAtIndex requests it with the first ad
 * unit, and bindAd stores the ad and its template type. A load failure, or an OutOfMemoryError
 * while binding, moves on to the next template index. onCompleteAds is called when the chain ends,
 * whether or not an ad was bound, and the view data's nativeAd shows which happened.
 */
package au.com.sollatra.retailbasemodule.utils

import android.content.Context
import android.os.Bundle
import app.extensions.isNotNullOrEmpty
import app.functional.NullaryFunction
import au.com.sollatra.basemodule.util.generateRandomId
import au.com.sollatra.basemodule.util.hasValue
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.retailbasemodule.sectionview.sellevio.SelleVioViewData
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import config.Environment
import kotlin.random.Random

class SelleVioLoader {

    companion object {
        /**
         * Held by getInstance, which creates it on the first call and returns it on later calls.
         */
        private var instance: SelleVioLoader? = null
    }

    private fun loadAdAtIndex(
        index: Int,
        customerRenderingAdViewData: SelleVioViewData?,
        context: Context,
        onCustomClickListener: NativeCustomFormatAd.OnCustomClickListener?,
        onCompleteAds: NullaryFunction<Unit>,
    ) {
        val adUnit = customerRenderingAdViewData?.adUnits?.firstOrNull()
        val templates = customerRenderingAdViewData?.templates ?: listOf()

        // Ends the chain once the index passes the last template, or when the ad unit or the
        // current template fails hasValue. A failing template stops the chain here rather than
        // being skipped.
        if (index >= templates.size || adUnit == null || !adUnit.hasValue() || !templates[index].hasValue()) {
            onCompleteAds.invoke()
            return
        }
        val template = templates[index]
        val adRequestBuilder = createAdRequestBuilder(context, customerRenderingAdViewData)

        val adLoader = AdLoader.Builder(context, adUnit)
            .forCustomFormatAd(template, { nativeCustomFormatAd ->
                bindAd(customerRenderingAdViewData, template, onCompleteAds, index, context, onCustomClickListener, nativeCustomFormatAd)
            }, onCustomClickListener)
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    // Fall through to the next template when this one fails
                    loadAdAtIndex(index + 1, customerRenderingAdViewData, context, onCustomClickListener, onCompleteAds)
                }

            }).build()

        // loadAd returns at once, and the result arrives later through the custom-format callback
        // or onAdFailedToLoad.
        adLoader.loadAd(adRequestBuilder.build())
    }

    private fun bindAd(
        customerRenderingAdViewData: SelleVioViewData?,
        template: String,
        onCompleteAds: NullaryFunction<Unit>,
        index: Int,
        context: Context,
        onCustomClickListener: NativeCustomFormatAd.OnCustomClickListener?,
        nativeCustomFormatAd: NativeCustomFormatAd
    ) {
        try {
            // Changes the view data the caller passed in, so the caller sees the ad through that
            // object rather than through a return value.
            customerRenderingAdViewData?.nativeAd = nativeCustomFormatAd
            customerRenderingAdViewData?.templateType = ZenbeTecType.findByValue(template)
            onCompleteAds.invoke()
        } catch (ex: OutOfMemoryError) {
            loadAdAtIndex(index + 1, customerRenderingAdViewData, context, onCustomClickListener, onCompleteAds)
        }
    }

    private fun createAdRequestBuilder(context: Context, selleVioViewData: SelleVioViewData?): AdManagerAdRequest.Builder {
        // Applies a default RequestConfiguration process-wide on every request, replacing any
        // configuration set elsewhere.
        MobileAds.setRequestConfiguration(
            RequestConfiguration
                .Builder()
                .build()
        )

        val builder = AdManagerAdRequest.Builder()
            .setPublisherProvidedId(Environment.getPublisherId())

        val extras = Bundle()
        // Uses the view data's correlator when present, and otherwise a fresh random id for each
        // request.
        val correlator = selleVioViewData?.correlator?.toString() ?: generateRandomId().toString()
        extras.putString("correlator", correlator)

        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)

        // Null and String values become single-value targeting, with null sent as an empty string.
        // String arrays become list targeting, and values of any other type are dropped.
        selleVioViewData?.adTags?.forEach { (key: String, dynamicData: Any?) ->
            if(dynamicData == null || dynamicData is String) {
                builder.addCustomTargeting(key, dynamicData as String? ?: "")
            }
            if(dynamicData is Array<*> && dynamicData.isArrayOf<String>()) {
                @Suppress("UNCHECKED_CAST")
                builder.addCustomTargeting(key, (dynamicData as Array<String>).toList())
            }
        }

        val admanager = AdManagerLoader()

        admanager.addCommonTargeting(context, builder)

        return builder
    }

    fun loadAds(
        customerRenderingAdViewData: SelleVioViewData?,
        context: Context,
        onCustomClickListener: NativeCustomFormatAd.OnCustomClickListener? = null,
        onCompleteAds: NullaryFunction<Unit>,
    ) {
        if (customerRenderingAdViewData == null ||
            customerRenderingAdViewData.templates.isNullOrEmpty() || customerRenderingAdViewData.adUnits.isNullOrEmpty()
        ) {
            onCompleteAds.invoke()
            return
        }
        // With 3 templates the start is 0, 1 or 2. Starting at 1, a failure tries 2, then index 3
        // ends the chain, so template 0 is never tried.
        val index = if (customerRenderingAdViewData.templates.isNotNullOrEmpty()) Random.nextInt(customerRenderingAdViewData.templates?.size.valueOrDefault(1)) else 0
        loadAdAtIndex(
            index,
            customerRenderingAdViewData,
            context,
            onCustomClickListener
        ) { onCompleteAds.invoke() }
    }

    fun getInstance(): SelleVioLoader {
        if (instance == null) {
            instance = SelleVioLoader()
        }

        return instance!!

    }

}
