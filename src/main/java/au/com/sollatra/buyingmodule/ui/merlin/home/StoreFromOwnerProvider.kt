/*
 * Returns the ViewModelStore of the lazily resolved owner, reading ownerDelegate on each call
 * rather than caching the store.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreFromOwnerProvider(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

  override fun invoke(): ViewModelStore =
    ownerDelegate.value.viewModelStore
}
