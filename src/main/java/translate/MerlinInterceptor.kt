/*
 * An OkHttp interceptor that passes every request on with the headers from getHeaders.
 */
package translate

import au.com.sollatra.basemodule.api.ApiRequestHelper
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class MerlinInterceptor(private val isMerlin: Boolean = false) : HeaderInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The isMerlin flag, which defaults to false, is passed through unchanged.
        return ApiRequestHelper.proceedWithHeaders(chain, getHeaders(), isMerlin)
    }
}
