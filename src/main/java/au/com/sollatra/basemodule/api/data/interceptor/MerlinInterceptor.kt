/*
 * Header interceptor that passes the chain, the headers from getHeaders() and its isMerlin flag
 * (false by default) to ApiRequestHelper.proceed, and returns that response.
 */
package au.com.sollatra.basemodule.api.data.interceptor

import au.com.sollatra.basemodule.api.ApiRequestHelper
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor

import okhttp3.Interceptor
import okhttp3.Response

class MerlinInterceptor(
    private val isMerlin: Boolean = false,
) : HeaderInterceptor() {
    override fun intercept(chain: Interceptor.Chain): Response = ApiRequestHelper.proceed(chain, getHeaders(), isMerlin)
}
