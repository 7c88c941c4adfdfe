/*
 * Abstract OkHttp interceptor base holding a mutable header map that subclasses, which must still
 * implement intercept, can use.
 */
package au.com.sollatra.bellobasemodule.api.utils

import com.newrelic.agent.android.instrumentation.Instrumented

import okhttp3.Interceptor

@Instrumented
abstract class InterceptorBase : Interceptor {
    /**
     * Keyed by header name, so adding an existing name replaces its value; being a public var, the
     * whole map can also be swapped.
     */
    var headersMap = mutableMapOf<String, String>()

    fun addHeader(name: String, value: String) {
        headersMap[name] = value
    }

    fun addHeaders(headers: Map<String, String>) {
        headersMap.putAll(headers)
    }

    fun removeHeader(name: String) {
        headersMap.remove(name)
    }
}
