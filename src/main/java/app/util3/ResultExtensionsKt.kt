/*
 * Reads a result as a Failure, falling back to Failure.DEFAULT otherwise.
 */
package app.util3

import failure.Failure
import result.ResultWrapper

fun ResultWrapper.asFailure(): Failure {
    return this.getResult() as? Failure ?: Failure.DEFAULT
}
