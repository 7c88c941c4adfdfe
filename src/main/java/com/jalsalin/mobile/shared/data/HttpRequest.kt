/*
 * Describes one outgoing request; toString omits headers and body, so logging a request prints
 * only its URL and method.
 */
package com.jalsalin.mobile.shared.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class HttpRequest(
    val method: String = "GET",
    val url: String,
    val headers: Map<String, String>? = emptyMap(),
    val body: String? = null,
) {
    override fun toString(): String = "HttpRequest(url=$url, method=$method)"
}
