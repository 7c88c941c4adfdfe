/*
 * Adapts a plain (Any?) -> Unit lambda into a LiveData Observer, forwarding each onChanged value
 * to it. Equality and hash come from the wrapped function, so two wrappers of the same lambda
 * count as one observer.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ConversationFragmentSamObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Only objects that are both Observer and FunctionAdapter can compare equal; anything else
        // is never equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
