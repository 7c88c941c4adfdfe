/*
 * Yields the ViewModelStore belonging to a lazily obtained owner, so the owner is not resolved
 * until the store is requested.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import app.functional.NullaryFunction

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.Lazy

@Instrumented
class ViewModelStoreProducer8 (private val owner: Lazy<ViewModelStoreOwner>) : NullaryFunction<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading owner.value initialises the owner once; each call still fetches its current
        // viewModelStore.
        return owner.value.viewModelStore
    }
}
