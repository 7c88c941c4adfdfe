/*
 * A unary function object that returns null for any argument.
 */
package app.util3

import app.functional.UnaryFunction

internal object NullInvokeFunction : UnaryFunction<Any?, Any?> {
    override fun invoke(arg1: Any?): Nothing? {
        return null
    }
}
