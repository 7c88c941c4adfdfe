/*
 * Creates the OkHttpClient that HttpClientFactory wraps, built from the given NetworkConfig.
 */
package au.com.sollatra.network.config

import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.OkHttpClient

@Instrumented
interface HttpClientProvider {
    fun createOkHttpClient(config: NetworkConfig): OkHttpClient
}
