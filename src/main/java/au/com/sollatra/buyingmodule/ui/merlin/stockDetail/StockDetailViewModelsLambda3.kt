/*
 * Returns the ViewModel store of the lazily held owner, creating that owner on the first call.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StockDetailViewModelsLambda3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
