@file:JvmName("d_2")

package io.ktor.client.utils

import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder

/**
 * Creates a headers object by applying the given [block] to a new headers builder.
 */
public fun a(block: (HeadersBuilder) -> Unit): Headers {
    // A new builder is made per call, so separate calls never share one.
    val headersBuilder = HeadersBuilder()
    block(headersBuilder)
    return headersBuilder.build()
}
