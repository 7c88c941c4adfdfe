/*
 * Picks a ViewModelProvider.Factory, taking the lazily resolved owner's default factory if it
 * offers one and otherwise the fragment's.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryFromOwnerProvider(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

  /**
   * An owner that does not implement HasDefaultViewModelProviderFactory maps to null here, so the
   * elvis falls through to fragment.defaultViewModelProviderFactory.
   */
  override fun invoke(): ViewModelProvider.Factory =
    with(ownerDelegate.value) {
      when (this) {
        is HasDefaultViewModelProviderFactory -> this.defaultViewModelProviderFactory
        else -> null
      }
    } ?: fragment.defaultViewModelProviderFactory
}
