/*
 * Builds the Ktor HttpClient for the network layer on top of an OkHttpClient that the caller
 * supplies. Ktor runs configureHttpClient once for each client; it installs JSON parsing,
 * timeouts, a default Content-Type header and retry, and it adds full logging only when
 * enableNetworkLogs is true.
 */
package au.com.sollatra.network.config

import com.newrelic.agent.android.instrumentation.Instrumented
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.serialization.kotlinx.json.json
import okhttp3.OkHttpClient

@Instrumented
internal object HttpClientFactory {

    fun createHttpClient(
        enableNetworkLogs: Boolean,
        legacyOkHttpClient: OkHttpClient,
    ): HttpClient {
        return HttpClient(OkHttp) {
            configureHttpClient(enableNetworkLogs, legacyOkHttpClient)
        }
    }

    private fun HttpClientConfig<OkHttpConfig>.configureHttpClient(
        enableNetworkLogs: Boolean,
        client: OkHttpClient,
    ) {
        // With expectSuccess on, Ktor throws a ResponseException for any status of 300 or above,
        // and NetworkApiExecutor turns that into a failed Result.
        expectSuccess = true
        engine {
            configureEngine(client)
        }

        install(ContentNegotiation) {
            configureContentNegotiation()
        }

        install(HttpTimeout) {
            configureTimeout()
        }

        install(DefaultRequest) {
            configureDefaultRequest()
        }

        install(HttpRequestRetry) {
            configureRetry()
        }

        if (enableNetworkLogs) install(Logging) {
            configureLogging()
        }
    }

    private fun OkHttpConfig.configureEngine(client: OkHttpClient) {
        // The engine builds on the given OkHttpClient, so interceptors and settings from
        // HttpClientProvider still apply to Ktor requests.
        preconfigured = client
    }

    private fun ContentNegotiationConfig.configureContentNegotiation() {
        json(
            kotlinx.serialization.json.Json {
                configureJson()
            },
        )
    }

    private fun kotlinx.serialization.json.JsonBuilder.configureJson() {
        // Extra response fields are skipped and unquoted values are accepted. A null or unknown
        // enum value for a non-null property that has a default takes that default.
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }

    private fun HttpTimeoutConfig.configureTimeout() {
        connectTimeoutMillis = 15000L
        socketTimeoutMillis = 30000L
    }

    private fun DefaultRequest.DefaultRequestBuilder.configureDefaultRequest() {
        headers.append("Content-Type", "application/json")
    }

    private fun HttpRequestRetryConfig.configureRetry() {
        // A request that fails with an exception is retried up to three more times, so four
        // attempts in all, with exponentially growing waits between them.
        retryOnException(maxRetries = 3)
        exponentialDelay()
    }

    private fun LoggingConfig.configureLogging() {
        logger = NetworkLogger()
        level = LogLevel.ALL
    }
}
