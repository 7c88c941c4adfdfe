package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * A Producer that returns the [ViewModelProvider.Factory] of the owner held by [ownerDelegate],
 * falling back to the one of the given [fragment]
 *
 * @see Fragment.viewModels
 */
class FactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Owners without HasDefaultViewModelProviderFactory use the fragment's default factory
     * instead, so a factory is always returned; reading ownerDelegate resolves the owner.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
