/*
 * Two-argument function interface; as a fun interface, a lambda can implement it.
 */
package app.functional

import kotlin.Function as FunctionBase

fun interface BinaryFunction<P1, P2, R> : FunctionBase<R> {
    fun invoke(arg1: P1, arg2: P2): R
}
