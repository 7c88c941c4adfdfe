/*
 * OkHttp interceptor that sends each request on with the headers from getHeaders, passing the
 * isMerlin flag (true by default) to proceedWithHeaders.
 */
package notifications.api

import au.com.sollatra.basemodule.api.proceedWithHeaders
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor
import okhttp3.Interceptor
import okhttp3.Response

class MerlinInterceptor(private val isMerlin: Boolean = true) : HeaderInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {
        return proceedWithHeaders(chain, getHeaders(), isMerlin)
    }
}
