/*
 * Wraps a lambda as a LiveData Observer. Equality and hashCode go through the wrapped function, so
 * two wrappers around the same lambda compare as the same observer.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/* Kotlin wrapper class to create observers from functions. */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter, otherwise it is never
        // equal.
        return if (other is Observer<*> && other is FunctionAdapter)
            this.getFunctionDelegate() == other.getFunctionDelegate()
        else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
