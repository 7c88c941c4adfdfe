/*
 * Turns a plain one-argument function into a lifecycle Observer, passing each changed value
 * straight to that function.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import androidx.lifecycle.Observer
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionAdapter

@Instrumented
internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Adapters wrapping the same function are equal and hash alike, so they count as one observer
     * wherever equality is checked.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
