/*
 * Returns the ViewModelProvider.Factory to build view models with. It prefers the default factory
 * of the lazily resolved owner and falls back to the fragment's default factory when the owner
 * offers none.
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
class ViewModelFactoryProducer25 (private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : NullaryFunction<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Unlike the extras producers, this always resolves the lazy owner, so its initialiser
        // runs on the first call.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
