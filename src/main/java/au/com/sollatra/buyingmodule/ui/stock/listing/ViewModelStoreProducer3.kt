/*
 * Returns the ViewModelStore of an owner held behind Lazy, deferring resolution of the owner until
 * the first invocation.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import app.functional.NullaryFunction

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.Lazy

@Instrumented
class ViewModelStoreProducer3 (private val owner: Lazy<ViewModelStoreOwner>) : NullaryFunction<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The first call triggers the lazy owner's initialiser; after that, the cached owner is
        // reused.
        return owner.value.viewModelStore
    }
}
