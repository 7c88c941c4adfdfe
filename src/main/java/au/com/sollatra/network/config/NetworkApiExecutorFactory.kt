/*
 * Turns a NetworkConfig into a ready NetworkApiExecutor. The provider builds the OkHttpClient, and
 * HttpClientFactory wraps it with logging set by the config. Each call creates new clients and
 * none are reused.
 */
package au.com.sollatra.network.config

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class NetworkApiExecutorFactory(
    private val httpClientProvider: HttpClientProvider,
) {
    fun createExecutor(
        config: NetworkConfig,
    ): NetworkApiExecutor {
        return NetworkApiExecutor(
            HttpClientFactory.createHttpClient(
                enableNetworkLogs = config.isNetworkLogsEnabled,
                legacyOkHttpClient = httpClientProvider.createOkHttpClient(
                    config = config,
                ),
            ),
        )
    }
}
