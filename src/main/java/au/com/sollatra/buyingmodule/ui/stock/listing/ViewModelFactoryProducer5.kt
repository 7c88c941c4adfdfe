/*
 * Supplies a ViewModelProvider.Factory. The owner's default factory is used if the owner
 * implements HasDefaultViewModelProviderFactory, and otherwise the factory comes from the fragment
 * passed at construction.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import app.functional.NullaryFunction

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.Lazy

@Instrumented
class ViewModelFactoryProducer5 (private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : NullaryFunction<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value here forces the lazy owner to initialise on the first invocation,
        // whichever branch then applies.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}
