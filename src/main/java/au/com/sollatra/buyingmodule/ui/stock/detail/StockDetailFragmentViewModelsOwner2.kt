/*
 * Turns an untyped producer into a ViewModelStoreOwner producer. A null result, or one of another
 * type, makes the cast throw.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.lifecycle.ViewModelStoreOwner
import app.functional.NullaryFunction

class StockDetailFragmentViewModelsOwner2(
    private val ownerProducer: NullaryFunction<*>
) : NullaryFunction<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
