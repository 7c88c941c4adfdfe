/*
 * Adapts a plain function into a lifecycle Observer, passing each changed value straight to that
 * function.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that compares equal to any other observer wrapping the same function.
class ObserverFunctionAdapter(function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    private val function: (Any?) -> Unit

    init {
        this.function = function;
    }

    /**
     * Any Observer that is also a FunctionAdapter matches when its delegate equals this one's.
     * hashCode uses the same delegate, so equal wrappers hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate();
        }
        return false;
    }

    override fun getFunctionDelegate(): Function<*> {
        return function;
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode();
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
