/*
 * Adds headers to each outgoing request. It passes the chain and the header set from the inherited
 * getHeaders to ApiRequestHelper.proceedWithHeaders, which sends the request on.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.basemodule.api.ApiRequestHelper
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor as BaseHeaderInterceptor
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class HeaderInterceptor constructor(
    private val languageAccept: String,
    private val userAgent: String?,
    private val apiKey: String?,
    private val apiSecret: String?,
) : BaseHeaderInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {
        return ApiRequestHelper.proceedWithHeaders(chain, getHeaders())
    }
}
