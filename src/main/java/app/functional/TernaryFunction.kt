/*
 * Three-argument function interface; as a fun interface, a lambda can implement it.
 */
package app.functional

import kotlin.Function as FunctionBase

fun interface TernaryFunction<P1, P2, P3, R> : FunctionBase<R> {
    fun invoke(arg1: P1, arg2: P2, arg3: P3): R
}
