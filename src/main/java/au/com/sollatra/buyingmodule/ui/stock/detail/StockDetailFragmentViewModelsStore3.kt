/*
 * Returns the ViewModelStore of the lazily held owner. The first call resolves that owner if it is
 * not yet initialized.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.functional.NullaryFunction

class StockDetailFragmentViewModelsStore3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : NullaryFunction<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
