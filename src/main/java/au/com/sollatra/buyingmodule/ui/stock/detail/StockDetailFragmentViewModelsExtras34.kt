/*
 * Supplies the CreationExtras for creating a view model. It prefers whatever the caller's producer
 * returns, then the owner's default extras. The Lazy owner is only resolved when the producer is
 * absent or yields null.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.functional.NullaryFunction

class StockDetailFragmentViewModelsExtras34(
    private val extrasProducer: NullaryFunction<*>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : NullaryFunction<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            // The producer is untyped, so its result is cast here. A non-null value of another
            // type throws ClassCastException.
            val extras = producer.invoke() as CreationExtras?
            if (extras != null) {
                return extras
            }
        }
        val owner = ownerDelegate.value
        val defaultOwner = owner as? HasDefaultViewModelProviderFactory
        if (defaultOwner != null) {
            return defaultOwner.defaultViewModelCreationExtras
        }
        // Neither a producer nor owner defaults: no extras
        return CreationExtras.Empty
    }
}
