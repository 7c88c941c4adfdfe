/*
 * Abstract OkHttp interceptor that collects headers in a mutable name-to-value map; adding a name
 * again replaces its value, and subclasses supply intercept.
 */
package au.com.sollatra.basemodule.api.utils

import okhttp3.Interceptor

abstract class HeaderInterceptor : Interceptor {

    @JvmField var headers = mutableMapOf<String, String>()

    fun addHeader(name: String, value: String) {
        headers[name] = value
    }

    fun getHeaders(): Map<String, String> = headers
}
