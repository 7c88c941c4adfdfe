package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * @param owner lazily provides the [ViewModelStoreOwner] whose store is returned
 */
class InlinedViewModelsDefault3(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * The first call initialises the lazy owner. The store is read again on each call.
     */
    override fun invoke() = owner.value.viewModelStore
}
