/*
 * An OkHttp interceptor that hands each request to ApiRequestHelper.proceedWithApiCredentials,
 * along with a fixed API key, a fixed secret and the headers from the base class's getHeaders.
 */
package app.api

import au.com.sollatra.basemodule.api.ApiRequestHelper
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class AuthHeaderInterceptor(private val isMerlin: Boolean = false) : HeaderInterceptor() {
    // The remaining parameters of the helper keep their default values.
    override fun intercept(chain: Interceptor.Chain): Response = ApiRequestHelper.proceedWithApiCredentials(
        chain = chain,
        apiSecret = "YOUR_API_SECRET",
        apiKey = "YOUR_API_KEY",
        headers = getHeaders()
    )
}
