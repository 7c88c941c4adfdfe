/*
 * Seven-argument function interface; as a fun interface, a lambda can implement it.
 */
package app.functional

import kotlin.Function as FunctionBase

fun interface SeptenaryFunction<P1, P2, P3, P4, P5, P6, P7, R> : FunctionBase<R> {
    fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4, arg5: P5, arg6: P6, arg7: P7): R
}
