/*
 * Fetches the tenant's app config JSON from the release API host and decodes it, turning failures
 * into a null result. getConfig builds the URL from the tenant code and tag id, switches to the
 * injected context, sends a GET through HttpClient and decodes the body with createJson. A non-2xx
 * status, a transport error or a decode error is logged and yields null instead of throwing.
 */
package com.jalsalin.mobile.shared.config.data.remote

import app.config6.FuseAppConfig as AppConfig
import app.config7.createJson
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle
import au.com.sollatra.globalapp.EnvironmentEndpoints
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.data.HttpClient
import logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString

@Instrumented
internal class RemoteConfigClientImpl(
    private val tenantCode: String,
    private val tagId: String,
    private val httpClient: HttpClient,
    private val defaultContext: CoroutineContext,
) : RemoteConfigClient {
    /**
     * The host is fixed to the RELEASE environment toggle, so every instance targets the same API
     * host.
     */
    private val host = EnvironmentEndpoints().apiHost(BuildEnvironmentToggle.RELEASE)

    override suspend fun getConfig(
        forceUpdate: Boolean,
    ): AppConfig? {
        val url = "$host/app/$tenantCode/config/$tagId/config_v1.json"
        return withContext(defaultContext) {
            val headers = mutableMapOf(
                "Content-Type" to "application/json"
            )

            if (forceUpdate) {
                // Only set on forced updates, asking HTTP caches to revalidate instead of serving
                // a stored copy.
                headers["Cache-Control"] = "no-cache"
            }

            try {
                val response = httpClient.get(url, headers)

                if (!response.isSuccess) {
                    Logger.i("Http: Server error, status code = ${response.status}")
                    return@withContext null
                }

                try {
                    // rawContent is typed Any, so a String passes through, a ByteArray is decoded
                    // as UTF-8 and anything else falls back to toString.
                    val content = when (val content = response.rawContent) {
                        is String -> content
                        is ByteArray -> content.decodeToString()
                        else -> content.toString()
                    }
                    createJson().decodeFromString<AppConfig>(content)
                } catch(e: Throwable) {
                    Logger.e("JSON: $e", e)
                    null
                }
            } catch (e: Throwable) {
                Logger.i("HTTP: $e")
                null
            }
        }
    }
}
