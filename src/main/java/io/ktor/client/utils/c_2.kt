@file:JvmName("c_2")

package io.ktor.client.utils

import java.util.concurrent.CancellationException

/**
 * Follows the causes of nested [CancellationException]s and returns the first cause that is not one.
 * Returns this throwable if the chain ends or refers to itself.
 */
public fun Throwable.a(): Throwable {
    var i: Throwable? = this
    while (i is CancellationException) {
        // A self-referencing cause would loop forever, so stop and return the original throwable.
        if (i == i.cause) return this
        i = i.cause
    }
    return i ?: this
}
