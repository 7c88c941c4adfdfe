package app.functional

import kotlin.Function as FunctionBase

/**
 * One-argument function whose result type R is shared with FunctionBase.
 */
fun interface UnaryFunction<P1, R> : FunctionBase<R> {
    fun invoke(arg1: P1): R
}
