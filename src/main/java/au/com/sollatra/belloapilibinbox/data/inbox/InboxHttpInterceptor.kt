/*
 * OkHttp interceptor that passes each request to the shared interceptChain helper. It supplies
 * this client's language, user agent, optional key and secret, and the headersMap inherited from
 * InterceptorBase, and returns that helper's response unchanged.
 */
package au.com.sollatra.belloapilibinbox.data.inbox

import au.com.sollatra.bellobasemodule.api.interceptChain
import au.com.sollatra.bellobasemodule.api.utils.InterceptorBase

import com.newrelic.agent.android.instrumentation.Instrumented

import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class InboxHttpInterceptor(
    private val acceptedLanguageHeader: String,
    private val userAgent: String?,
    private val apiKey: String? = null,
    private val apiSecret: String? = null
) : InterceptorBase() {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.interceptChain(
            apiSecret,
            acceptedLanguageHeader,
            apiKey,
            userAgent,
            headersMap
        )
    }
}
