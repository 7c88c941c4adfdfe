/*
 * Settings a caller supplies when building an executor: the logging switch and an OkHttp
 * interceptor.
 */
package au.com.sollatra.network.config

import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor

@Instrumented
interface NetworkConfig {
    val isNetworkLogsEnabled: Boolean
    val interceptor: Interceptor
}
