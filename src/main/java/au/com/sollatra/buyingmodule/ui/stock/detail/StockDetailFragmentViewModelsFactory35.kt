/*
 * Picks the ViewModelProvider.Factory for a view model. It uses the owner's default factory when
 * the owner offers one, and otherwise the fragment's own default. Reading the Lazy owner here
 * resolves it on the first call.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.functional.NullaryFunction

class StockDetailFragmentViewModelsFactory35(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : NullaryFunction<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val defaultOwner = owner as? HasDefaultViewModelProviderFactory
        if (defaultOwner != null) {
            val defaultViewModelProviderFactory = defaultOwner.defaultViewModelProviderFactory
            // A null factory from the owner is not returned but falls through to the fragment's
            // default.
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Owner has no default factory: use the fragment's own
        return fragment.defaultViewModelProviderFactory
    }
}
