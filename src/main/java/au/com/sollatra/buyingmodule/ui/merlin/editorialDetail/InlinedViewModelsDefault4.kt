package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * @param extrasProducer optional source of [CreationExtras]; when absent or yielding `null`,
 * the owner's default extras are used
 *
 * @param owner lazily provides the [ViewModelStoreOwner]
 */
class InlinedViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factoryPromise = { owner.value }
        @Suppress("DEPRECATION")
        return extrasProducer?.invoke() ?: (factoryPromise() as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
