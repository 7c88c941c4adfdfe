/*
 * Wraps a ViewModelStoreOwner producer, calling it afresh on every invoke without caching.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = this.ownerProducer()
}
