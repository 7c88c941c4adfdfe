/*
 * Supplies CreationExtras for view model creation, falling back through three sources in a fixed
 * order.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved only when no producer exists; an owner lacking defaults produces
        // CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: (this.owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
