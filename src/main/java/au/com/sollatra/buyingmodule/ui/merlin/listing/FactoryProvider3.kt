/*
 * Supplies the view model factory, preferring the owner's default factory.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProvider3(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Resolves the lazy owner; when it lacks default factory support, the fragment's own factory
     * is used.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (this.owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: this.fragment.defaultViewModelProviderFactory
}
