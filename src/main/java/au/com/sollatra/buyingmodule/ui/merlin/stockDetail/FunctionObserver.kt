/*
 * Wraps a plain function as a LiveData Observer that hands every value straight to that function.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Equal to any observer adapting the same function
private class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * The other object need only be an Observer that is also a FunctionAdapter, so its class may
     * differ.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * The hash comes from the function alone, matching equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
