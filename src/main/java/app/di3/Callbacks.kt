/*
 * Holds an optional close callback that takes a value of type T.
 */
package app.di3

import app.functional.UnaryFunction

data class Callbacks<T>(
        val onClose: UnaryFunction<T, Unit>? = null
)
