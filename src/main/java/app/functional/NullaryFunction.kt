package app.functional

import functions.FunctionBase

/**
 * Zero-argument member of the FunctionBase family; it yields R.
 */
interface NullaryFunction<R> : FunctionBase<R> {
    fun invoke(): R
}
