package app.hmc.api

import au.com.sollatra.basemodule.api.utils.HeaderInterceptor
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the HMC service for JSON and adds the headers set through [addHeader] to every request.
 */
class HmcInterceptor : HeaderInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
        getHeaders().forEach { (name, value) -> request.header(name, value) }
        return chain.proceed(request.build())
    }
}
