/*
 * Wraps a plain function as an Observer and passes each value to it. Equality and hash code follow
 * the wrapped function. Two wrappers of the same function compare equal, and so does any Observer
 * that is also a FunctionAdapter with the same delegate.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import androidx.lifecycle.Observer
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionAdapter

@Instrumented
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == (other.getFunctionDelegate())
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
