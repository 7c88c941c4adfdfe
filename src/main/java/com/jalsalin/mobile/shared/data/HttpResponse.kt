/*
 * Carries a request's status, flattened headers and raw body; isSuccess is true only for 200
 * through 299, and toString prints just the URL and status.
 */
package com.jalsalin.mobile.shared.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HttpResponse(
    private val request: HttpRequest,
    val status: Int,
    private val headers: Map<String, String>,
    val rawContent: Any,
) {
    val isSuccess: Boolean
        get() = status in 200..<300

    override fun toString(): String = "HttpResponse(url=${request.url}, status=$status)"
}
