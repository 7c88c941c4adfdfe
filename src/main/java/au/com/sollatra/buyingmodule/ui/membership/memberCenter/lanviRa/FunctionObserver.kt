/*
 * Adapts a Kotlin function into a lifecycle Observer whose identity follows the wrapped function,
 * so each change is forwarded to that function.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Equality and hashCode both delegate to the wrapped function, so two wrappers of the
            // same lambda instance compare equal and hash alike.
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        // An observer that does not also implement FunctionAdapter is never equal to this one,
        // even if it forwards to the same function.
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
