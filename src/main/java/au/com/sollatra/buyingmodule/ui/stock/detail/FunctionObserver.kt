/*
 * Adapts a plain function into a lifecycle Observer that forwards each changed value to it.
 * Equality and hashing both use the wrapped function, so two wrappers around the same function
 * count as one observer.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.lifecycle.Observer

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.FunctionAdapter

@Instrumented
private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter counts as equal when its delegate function is
     * equal, whatever its concrete class.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
