/*
 * Builds Google Ad Manager requests from a zone and custom parameters, sizes adaptive banners, and
 * turns Amazon and Prebid bid fetches into suspend calls that emit loading, loaded and failed
 * events through a FuseEventProducer. describeRequest and describeResponse turn a request or
 * response into a map of labels to text for SectionProvider sections. summarizeRequest flattens
 * that request map into the one-line text used in the Prebid loading event.
 */
package com.jalsalin.fuseappsdk.utils

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdLoader
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.jalsalin.mobile.shared.ui.CustomAdParams
import com.jalsalin.mobile.shared.ui.SectionProvider
import com.jalsalin.mobile.shared.ui.error.FuseAdViewPlatformException
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import app.ads.config.FuseZone
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.prebid.mobile.BannerBaseAdUnit
import org.prebid.mobile.OnCompleteListener
import org.prebid.mobile.ResultCode

/**
 * Zone targeting is added before the params' own targeting, and everything else comes only from
 * params.
 */
internal fun buildAdManagerRequest(zone: FuseZone?, params: CustomAdParams?): AdManagerAdRequest {
    val builder = AdManagerAdRequest.Builder()

    zone?.targeting?.forEach { (key, value) -> builder.addCustomTargeting(key, value) }
    params?.apply {
        customTargeting?.forEach { (key, value) -> builder.addCustomTargeting(key, value) }

        publisherProvidedId?.let(builder::setPublisherProvidedId)

        // A single URL is the content URL; several are passed as neighbouring URLs (at most 4)
        if (contentUrls?.size == 1) {
            builder.setContentUrl(contentUrls.first())
        } else if (contentUrls?.isNotEmpty() == true) {
            builder.setNeighboringContentUrls(contentUrls.take(4))
        }

        // The correlator travels as an AdMob network extra under the key "correlator", which
        // describeRequest later lists through its network-extras loop.
        gamCorrelatorId?.let {
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle().apply {
                putString("correlator", gamCorrelatorId)
            })
        }
    }

    return builder.build()
}

internal val AdapterResponseInfo.briefName: String
    get() {
        // The first non-empty name wins: instance name, then source name, then the last dotted
        // segment of the class name, so "com.google.ads.mediation.admob.AdMobAdapter" gives
        // "AdMobAdapter". A class name ending in "." gives an empty segment, so the full class
        // name is kept.
        val description = this.adSourceInstanceName.takeIf(String::isNotEmpty)
            ?: adSourceName.takeIf(String::isNotEmpty)
            ?: adapterClassName.split(".").last().ifEmpty { adapterClassName }

        // A failed adapter reads as "Name (message)".
        return this.adError?.let { "$description (${it.message})" } ?: description
    }

/**
 * Entries are sorted so the text has a fixed order, for example "Content URL: …, Targeting: …".
 */
internal fun AdManagerAdRequest.summarizeRequest(): String = describeRequest()
    .map { "${it.key}: ${it.value}" }
    .sorted()
    .joinToString(", ")

internal fun Context.createAnchoredBannerSize(width: Int?): AdSize {
    // Without a width, the full system screen width in dp is used rather than the width of any
    // container.
    val usedWidth = width ?: Resources.getSystem().screenWidthDp
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, usedWidth)
}

internal fun Context.createInlineBannerSize(width: Int?, maxHeight: Int?): AdSize {
    val usedWidth = width ?: Resources.getSystem().screenWidthDp
    // A max height fixes the height cap; without one the size follows the current orientation.
    return maxHeight?.let { AdSize.getInlineAdaptiveBannerAdSize(usedWidth, maxHeight) }
        ?: AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, usedWidth)
}

// Returns null without requesting when Amazon has not been registered
internal suspend fun DTBAdLoader.fetchAmazonBid(eventProducer: FuseEventProducer): DTBAdResponse? {
    return if (AdRegistration.isInitialized()) {
        // The coroutine waits until Amazon calls back. A failure resumes with null instead of
        // throwing, so callers see it the same as an unregistered SDK.
        suspendCoroutine { continuation ->
            eventProducer.emitEvent { FuseEvent.RequestLoadingEvent(it, network = "Amazon", requestInfo = toString()) }
            loadAd(object : DTBAdCallback {
                override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                    eventProducer.emitEvent { FuseEvent.RequestLoadedEvent(it, network = "Amazon", result = dtbAdResponse.toString()) }
                    continuation.resume(dtbAdResponse)
                }

                override fun onFailure(adError: com.amazon.device.ads.AdError) {
                    eventProducer.emitEvent { FuseEvent.RequestFailedEvent(it, network = "Amazon", error = adError.message) }
                    continuation.resume(null)
                }
            })
        }
    } else {
        null
    }
}

internal suspend fun BannerBaseAdUnit.loadPrebidRequest(request: AdManagerAdRequest, eventProducer: FuseEventProducer): AdManagerAdRequest {
    // Every result code resumes with the request, so a failed Prebid fetch still returns a usable
    // request. The result is the same instance that was passed to fetchDemand.
    return suspendCoroutine<AdManagerAdRequest?> { continuation ->
        eventProducer.emitEvent { FuseEvent.RequestLoadingEvent(it, network = "Prebid", requestInfo = request.summarizeRequest()) }
        fetchDemand(request, object : OnCompleteListener {
            override fun onComplete(code: ResultCode) {
                eventProducer.emitEvent { FuseEvent.RequestLoadedEvent(it, network = "Prebid", result = code.name) }
                continuation.resume(request)
            }
        })
    } ?: request
}

/**
 * Only string-valued targeting is copied, because Bundle.getString gives null for values of other
 * types.
 */
internal fun AdManagerAdRequest.toBuilder(): AdManagerAdRequest.Builder {
    val usedBuilder = AdManagerAdRequest.Builder()

    contentUrl?.let { usedBuilder.setContentUrl(it) }
    if (neighboringContentUrls.any()) {
        usedBuilder.setNeighboringContentUrls(neighboringContentUrls)
    }
    usedBuilder.setPublisherProvidedId(publisherProvidedId)
    adString?.let { usedBuilder.setAdString(it) }
    usedBuilder.setRequestAgent(requestAgent)

    customTargeting.keySet().forEach { key ->
        customTargeting.getString(key)?.let { usedBuilder.addCustomTargeting(key, it) }
    }

    return usedBuilder
}

/**
 * Keys keep insertion order. Targeting becomes a bracketed block sorted by key, for example "[\n
 * pos=top\n  section=news\n]".
 */
fun AdManagerAdRequest.describeRequest(): MutableMap<String, String> = mutableMapOf<String, String>()
    .also { map ->
        if (customTargeting.isEmpty.not()) {
            val targeting = customTargeting.keySet().map { key -> "  $key=${customTargeting[key]}" }.sorted().joinToString("\n")
            map["Targeting"] = "[\n$targeting\n]"
        }

        contentUrl?.let { map["Content URL"] = it }

        if (neighboringContentUrls?.isNotEmpty() == true) {
            map["Content URLs"] = neighboringContentUrls.joinToString(", ")
        }

        if (adString?.isNotEmpty() == true) map["Ad"] = adString.toString()
        if (requestAgent?.isNotEmpty() == true) map["Request Agent"] = requestAgent.toString()
        if (keywords.isNullOrEmpty().not()) {
            map["Keywords"] = keywords.joinToString(", ")
        }

        publisherProvidedId?.let { map["Publisher Provided ID"] = it }
        getNetworkExtrasBundle(AdMobAdapter::class.java)?.also { bundle ->
            bundle.keySet()?.forEach { key ->
                val cleanKey = key.replace("_", " ").capitalizeWords() ?: key
                map[cleanKey] = bundle[key].toString()
            }
        }
    }

/**
 * The map holds the winning adapter as "Ad Network", every adapter tried as a bracketed list, each
 * response extra with a cleaned key, and the response ID.
 */
fun ResponseInfo.describeResponse() = SectionProvider.Section(
    "GAM Response",
    mutableMapOf<String, String>().also { map ->
        loadedAdapterResponseInfo?.apply {
            map["Ad Network"] = briefName
        }

        if (adapterResponses.isNullOrEmpty().not()) {
            val mediationAdapters = adapterResponses.joinToString("\n", "[\n", "\n]") { adapterInfo ->
                "  ${adapterInfo.briefName}"
            }

            map["Mediation Networks"] = mediationAdapters
        }

        responseExtras.keySet().forEach { key ->
            val cleanKey = key.replace("_", " ").capitalizeWords() ?: key
            map[cleanKey] = responseExtras[key].toString()
        }

        responseId?.apply { map["Response ID"] = this }
    }
)

/**
 * The exception keeps both the AdError and its message.
 */
internal fun AdError.toPlatformException(): FuseAdViewPlatformException = FuseAdViewPlatformException(this, message)

/**
 * Wraps describeRequest in a single "GAM Request" section.
 */
fun AdManagerAdRequest.describeRequestAsList(): List<SectionProvider.Section> = listOf(SectionProvider.Section("GAM Request", describeRequest()))
