/*
 * OkHttp interceptor that hands each request chain to ApiRequestHelper along with the headers
 * inherited from HeaderInterceptor and the isMerlin flag.
 */
package network2

import au.com.sollatra.basemodule.api.ApiRequestHelper
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor
import okhttp3.Interceptor
import okhttp3.Response

class ApiInterceptor(private val isMerlin: Boolean = false) : HeaderInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {
        return ApiRequestHelper.proceedWithHeaders(chain, headers, isMerlin)
    }
}
