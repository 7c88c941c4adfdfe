/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner; a null or non-owner result throws
 * at the cast.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerHolderProvider(
  private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {

  override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
