/*
 * Produces a ViewModelStoreOwner by casting ownerProducer's result, which throws if it is null or
 * another type.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
