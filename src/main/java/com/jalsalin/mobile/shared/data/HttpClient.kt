/*
 * Abstracts HTTP transport: implementations supply send and urlEncode, while get is a default
 * convenience that wraps a URL and optional headers into a GET HttpRequest and forwards it to
 * send.
 */
package com.jalsalin.mobile.shared.data

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.concurrent.CancellationException

@Instrumented
interface HttpClient {
    suspend fun send(
        request: HttpRequest,
    ): HttpResponse

    @Throws(CancellationException::class, IllegalArgumentException::class)
    suspend fun get(
        urlString: String,
        headers: Map<String, String>? = null,
    ): HttpResponse {
        return send(
            HttpRequest(
                method = "GET",
                url = urlString,
                headers = headers,
            )
        )
    }

    fun urlEncode(value: String): String
}
