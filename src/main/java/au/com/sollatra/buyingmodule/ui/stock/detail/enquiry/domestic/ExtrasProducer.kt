package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A Producer that returns the [CreationExtras] of the owner held by [ownerDelegate],
 * or [CreationExtras.Empty] when the owner has no defaults
 *
 * @param extrasProducer optional Producer to customize the [CreationExtras]
 * @see Fragment.viewModels
 */
class ExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * Order: caller extras first, then the owner's defaults if it has them, else
     * CreationExtras.Empty; a null result from extrasProducer also falls through.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?:
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
