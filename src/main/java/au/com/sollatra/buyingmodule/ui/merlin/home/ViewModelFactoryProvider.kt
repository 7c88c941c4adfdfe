/*
 * Supplies the factory for view-model creation, preferring the owner's default factory and
 * otherwise falling back to the fragment's default factory.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

  /**
   * The when returns null for owners lacking HasDefaultViewModelProviderFactory, and that null
   * makes the elvis pick the fragment's factory instead.
   */
  override fun invoke(): ViewModelProvider.Factory =
    with(ownerDelegate.value) {
      when (this) {
        is HasDefaultViewModelProviderFactory -> this.defaultViewModelProviderFactory
        else -> null
      }
    } ?: fragment.defaultViewModelProviderFactory
}
