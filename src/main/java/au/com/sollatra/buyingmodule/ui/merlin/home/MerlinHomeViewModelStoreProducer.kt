package au.com.sollatra.buyingmodule.ui.merlin.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.functional.NullaryFunction

// Supplies the view model store of the lazily resolved owner.
class MerlinHomeViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : NullaryFunction<ViewModelStore> {
    /**
     * Reading the lazy value resolves the owner on the first call, not at construction, so the
     * owner must be ready by then.
     */
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
