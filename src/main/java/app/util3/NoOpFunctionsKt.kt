/*
 * Holds shared function instances that do nothing useful: an identity, a null-returning function,
 * an always-true predicate, and functions of one, two and three arguments that return NoValue.
 * Each is built once, most from private function references. Outside this file, only the predicate
 * and the three-argument function can be reached.
 */
package app.util3

import app.common.NoValue
import app.functional.BinaryFunction
import app.functional.TernaryFunction
import app.functional.UnaryFunction

private val IDENTITY: UnaryFunction<Any?, Any?> = UnaryFunction(::passThrough)

private val NULL_INVOKE: UnaryFunction<Any?, Any?> = NullInvokeFunction

private val ALWAYS_TRUE: UnaryFunction<Any?, Boolean> = UnaryFunction(::alwaysTrue)

@Suppress("UNCHECKED_CAST")
fun <T> alwaysTruePredicate(): UnaryFunction<T, Boolean> = ALWAYS_TRUE as UnaryFunction<T, Boolean>

private val UNIT_FUNCTION_1: UnaryFunction<Any?, NoValue> = UnaryFunction(::unitOne)

private val UNIT_FUNCTION_2: BinaryFunction<Any?, Any?, NoValue> = BinaryFunction(::unitTwo)

val UNIT_FUNCTION_3: TernaryFunction<Any?, Any?, Any?, NoValue> = TernaryFunction(::unitThree)

private fun alwaysTrue(@Suppress("UNUSED_PARAMETER") any: Any?): Boolean = true

private fun unitOne(@Suppress("UNUSED_PARAMETER") any: Any?): NoValue = NoValue

private fun unitTwo(@Suppress("UNUSED_PARAMETER") any: Any?, @Suppress("UNUSED_PARAMETER") other: Any?): NoValue = NoValue

private fun unitThree(
    @Suppress("UNUSED_PARAMETER") arg1: Any?,
    @Suppress("UNUSED_PARAMETER") arg2: Any?,
    @Suppress("UNUSED_PARAMETER") arg3: Any?,
): NoValue = NoValue

private fun passThrough(any: Any?): Any? = any
