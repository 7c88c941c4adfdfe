/*
 * Builds telemetry events for app load, reported exceptions and late zone loads, and sends each
 * one as a GET request on a background IO scope. The request's query string merges shared device,
 * session, consent and config parameters with fields specific to the event. onConfigChanged fills
 * the publisher, account and experiment values that later events read, so events sent before any
 * config carry "0" and empty strings. sendEvent builds the URL and launches the request, and it
 * logs failures instead of throwing them.
 */
package com.jalsalin.mobile.shared

import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle
import au.com.sollatra.globalapp.EnvironmentEndpoints
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.data.HttpClient
import com.jalsalin.mobile.shared.utils.GzipBase64Compressor
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import app.config7.CoroutineDispatchers
import app.ads.config.FuseConfig
import consent.ConsentProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import logging.Logger
import kotlin.random.Random

/**
 * Responsible for collecting and sending telemetry data.
 */
@Instrumented
class Telemetry(
    private val httpClient: HttpClient,
    private val deviceInfo: DeviceInfo,
    private val userConsentSupplier: ConsentProvider,
    dispatchers: CoroutineDispatchers,
    private val startTimeMs: Long = Clock.System.now().toEpochMilliseconds(),
) : ConfigListener {
    /**
     * Twenty random hex digits are made once per instance, so all events from one Telemetry share
     * the same sid.
     */
    private val sessionId = randomHex()

    /**
     * The host is always resolved for the release build environment.
     */
    private val host = EnvironmentEndpoints().apiHost(BuildEnvironmentToggle.RELEASE)

    /**
     * These keep their defaults until onConfigChanged runs, and commonParams reads them on every
     * event.
     */
    private var publisherId = "0"
    private var accountId = ""
    private var experiments = ""

    /**
     * SupervisorJob keeps one failed send from cancelling the scope, so later launches still run.
     * Uncaught errors go to the logging handler.
     */
    private val scope =
        CoroutineScope(
            SupervisorJob() + dispatchers.io +
                    LoggingExceptionHandler(Telemetry::class.qualifiedName!!),
        )

    /**
     * Each digit is a draw from 0 to 15 rendered in base 16 as lowercase, so draws of 10 and 3
     * give "a3".
     */
    private fun randomHex(len: Int = 20) = (1..len).map {
        Random.nextInt(0, 16).toString(16)
    }.joinToString("")

    /**
     * This is a getter, so each event rebuilds the map with the current config, consent and screen
     * values.
     */
    private val commonParams
        get() = mapOf(
            "fid" to deviceInfo.tagId(),
            "pubid" to publisherId,
            "res" to "${deviceInfo.screenWidth()}x${deviceInfo.screenHeight()}",
            "mp" to "${deviceInfo.platform()} ${deviceInfo.osVersion()}",
            "sid" to sessionId,
            "etm" to "0",
            "account" to accountId,
            "tenant" to deviceInfo.tenantCode(),
            "cmpj" to consentParam,
            "gamversion" to deviceInfo.mobileAdsVersion(),
            "prebidversion" to deviceInfo.libraryVersion(),
            "sdkversion" to deviceInfo.sdkVersion(),
            "experiments" to experiments,
            "ppt" to pptFlag
        )

    /**
     * CCPA is checked first, so when both checks are true the value is "ccpa".
     */
    private val consentParam
        get() = when {
            userConsentSupplier.isCcpa() -> "ccpa"
            userConsentSupplier.isGdpr() -> "gdpr"
            else -> "none"
        }

    private val pptFlag: String
        get() = when {
            userConsentSupplier.isOptedIn() -> "0"
            else -> "1"
        }

    /**
     * Null values are dropped, and each key and value is encoded through httpClient before the
     * pairs are joined with "&".
     */
    private fun Map<String, String?>.toQueryString(): String =
        entries.filter { it.value != null }
            .joinToString("&") { "${it.key.urlEncode()}=${it.value.orEmpty().urlEncode()}" }

    private fun String.urlEncode() = httpClient.urlEncode(this)

    private fun createEndpointUrl(
        eventType: String,
        record: Map<String, String>,
    ): String {
        // The event type goes in first under "e". plus replaces entries that share a key, so a
        // record key "e" would override it.
        return "$host/telemetry/fuseapp?${
            mapOf("e" to eventType)
                .plus(record)
                .toQueryString()
        }"
    }

    private fun sendEvent(methodName: String, payload: Map<String, String>) {
        // The check runs before launching, so in debug mode no coroutine or URL is created.
        if (debugMode) return
        scope.launch {
            // URL building sits inside the try, so errors from it are logged like request failures
            // and never reach the caller.
            try {
                val url = createEndpointUrl(methodName, payload)
                Logger.debug("Telemetry: [$methodName] ${payload["reason"] ?: ""}")
                httpClient.get(url)
            } catch (e: Throwable) {
                Logger.error("Telemetry: [$methodName] ${e.message}", e)
            }
        }
    }

    override fun onConfigChanged(config: FuseConfig) {
        publisherId = "${config.publicationId}"
        accountId = config.accountCode ?: ""
        // A null or empty experiment map gives "{}". One experiment with key "x" whose roll()
        // returns "b" gives {"x":"b"}.
        experiments = config.experiments.orEmpty().joinToString(",", "{", "}") {
            "\"${it.key}\":\"${it.roll()}\""
        }
    }

    fun reportException(e: Throwable) {
        val params = commonParams.toMutableMap()
        params["reason"] = e.message.orEmpty()
        // If compression fails, only the stacktrace field is lost, and the event is still sent
        // with its reason.
        try {
            val compressed = e.stackTraceToString()
            params["stacktrace"] = GzipBase64Compressor().compressToBase64(compressed)
        } catch (e: Throwable) {
            Logger.error("Unable to compress stack trace: ${e.message}", e)
        }
        sendEvent("fuseapp-exception", params)
        // In debug mode sendEvent has already returned without sending, so the original exception
        // propagates to the caller.
        if (debugMode) throw e
    }

    fun reportLoad() {
        // tlt is the time elapsed since startTimeMs. A start of 1000 and a now of 4500 give 3500.
        val nowMs = Clock.System.now().toEpochMilliseconds()
        return sendEvent(
            "fuseapp-load",
            commonParams + mapOf(
                "ttm" to "$nowMs",
                "tlt" to "${nowMs - startTimeMs}",
            )
        )
    }

    fun reportZoneNotLoaded(
        displayTimeMs: Long,
        loadedTimeMs: Long,
        code: String,
        instanceId: String,
    ) {
        // The event is sent only when loading finished after display. Display 200 and loaded 950
        // give a delta of 750, while equal or earlier times send nothing.
        if (loadedTimeMs > displayTimeMs) {
            sendEvent(
                "fuseapp-zone-not-loaded",
                commonParams + mapOf(
                    "zone_code" to code,
                    "zone_instance_id" to instanceId,
                    "viewport_request_delta_millis" to "${loadedTimeMs - displayTimeMs}"
                )
            )
        }
    }

    /**
     * The companion's flag is shared by every Telemetry instance.
     */
    companion object {
        // When true, no events are sent and reported exceptions are rethrown.
        private var debugMode: Boolean = false
    }
}
