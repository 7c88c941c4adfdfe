package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Producer that returns the [ViewModelStoreOwner] given by [ownerProducer]
 */
class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls ownerProducer on every invoke; the owner is not cached here.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
