/*
 * Calls ownerProducer on every invoke and casts its result; null or any non-owner value throws.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerSourceProvider(
  private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {

  override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
