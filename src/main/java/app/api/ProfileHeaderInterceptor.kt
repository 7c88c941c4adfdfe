/*
 * Handles each OkHttp request by delegating to ApiRequestHelper.proceedWithHeaders, passing it the
 * base class's headers and the isMerlin flag given at construction.
 */
package app.api

import au.com.sollatra.basemodule.api.ApiRequestHelper
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class ProfileHeaderInterceptor(private val isMerlin: Boolean = false) : HeaderInterceptor() {
    override fun intercept(chain: Interceptor.Chain): Response =
        ApiRequestHelper.proceedWithHeaders(
            chain,
            this.getHeaders(),
            isMerlin
        )
}
