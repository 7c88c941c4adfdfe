/*
 * Function object that calls the given producer on every invoke and keeps no cached result.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import androidx.lifecycle.ViewModelStoreOwner

class StockDetailViewModelsLambda2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
