/*
 * Zero-argument function; invoke is an operator, so instances are callable as fn().
 */
package app.functional

import kotlin.Function as FunctionBase

fun interface NullaryFunction<R> : FunctionBase<R> {
    operator fun invoke(): R
}
