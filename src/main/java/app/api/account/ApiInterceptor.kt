/*
 * Sends each request through ApiRequestHelper.proceedWithHeaders, passing the headers from the
 * inherited getHeaders() and the isMerlin flag, which defaults to false.
 */
package app.api.account

import au.com.sollatra.basemodule.api.ApiRequestHelper
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class ApiInterceptor(
    private val isMerlin: Boolean = false
) : HeaderInterceptor() {
    override fun intercept(chain: Interceptor.Chain): Response {
        return ApiRequestHelper.proceedWithHeaders(chain, getHeaders(), isMerlin)
    }
}
