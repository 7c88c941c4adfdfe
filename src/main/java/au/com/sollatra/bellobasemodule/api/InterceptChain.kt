package au.com.sollatra.bellobasemodule.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the request on with the API credentials, the language and the user agent as headers,
 * then the interceptor's own [headers] (which replace any of the same name). A null value leaves
 * its header out.
 */
fun Interceptor.Chain.interceptChain(
    apiSecret: String?,
    acceptedLanguage: String?,
    apiKey: String?,
    userAgent: String?,
    headers: Map<String, String>
): Response {
    val builder = request().newBuilder()
    apiSecret?.let { builder.header("apisecret", it) }
    acceptedLanguage?.let { builder.header("Accept-Language", it) }
    apiKey?.let { builder.header("apikey", it) }
    userAgent?.let { builder.header("user-agent", it) }
    headers.forEach { (name, value) -> builder.header(name, value) }
    return proceed(builder.build())
}
