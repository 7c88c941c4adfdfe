/*
 * Publishes and observes an ad-type string through one MutableLiveData owned by the AdTypeEvents
 * implementation that ServiceLocator returns. The companion looks that implementation up on every
 * call, posts values into its LiveData and wraps observer callbacks in FunctionObserver, whose
 * equality follows the wrapped function.
 */
package enquiry

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import app.di.ServiceLocator

interface AdTypeEvents {
    fun getAdType(): MutableLiveData<String>

    companion object {
        private fun getAdTypeEvents(): AdTypeEvents =
            ServiceLocator.instance.get(AdTypeEvents::class.java)

        fun postAdType(adType: String) {
            getAdTypeEvents().getAdType().postValue(adType)
        }

        // The observer is tied to viewLifeCycleOwner, so the callback runs only while that owner
        // is at least started and is removed once it is destroyed.
        fun observeAdType(viewLifeCycleOwner: LifecycleOwner, callback: (String) -> Unit) =
            getAdTypeEvents().getAdType().observe(
                viewLifeCycleOwner,
                FunctionObserver<String> { dispatch(callback, it) }
            )

        private fun dispatch(callback: (String) -> Unit, adType: String?) =
            callback.invoke(adType!!)
    }

    class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) =
            function.invoke(value)

        override fun getFunctionDelegate(): Function<*> =
            function

        /**
         * Two observers are equal when both are FunctionAdapters wrapping equal functions, and
         * hashCode uses the same delegate so the two agree.
         */
        override fun equals(other: Any?): Boolean =
            when (other) {
                is Observer<*> ->
                    if (other !is FunctionAdapter) false
                    else getFunctionDelegate() == other.getFunctionDelegate()

                else -> false

            }

        override fun hashCode(): Int =
            getFunctionDelegate().hashCode()
    }
}
