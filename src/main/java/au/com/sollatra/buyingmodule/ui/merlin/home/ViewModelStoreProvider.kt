/*
 * Fetches the view-model store from the lazily resolved owner, so the first call may trigger that
 * owner's initialisation.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

  override fun invoke(): ViewModelStore =
    ownerDelegate.value.viewModelStore
}
