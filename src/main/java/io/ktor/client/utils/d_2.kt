@file:JvmName("d_2")

package io.ktor.client.utils

/**
 * Creates a headers object by applying the given [block] to a new headers builder.
 */
public fun a(block: (sy.p_2) -> Unit): sy.o_2 {
    // A new builder is made per call, so separate calls never share one.
    val headersBuilder = sy.p_2()
    block(headersBuilder)
    return headersBuilder.q()
}
