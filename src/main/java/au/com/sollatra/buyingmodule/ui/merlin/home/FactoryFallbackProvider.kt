/*
 * Chooses the ViewModelProvider.Factory for a view model, using the owner's default factory when
 * it has one and the fragment's default factory otherwise.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryFallbackProvider(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

  /**
   * Reading ownerDelegate.value can initialise the lazy owner, and the when yields null for owners
   * without a default factory, which sends control to the fragment fallback.
   */
  override fun invoke(): ViewModelProvider.Factory =
    with(ownerDelegate.value) {
      when (this) {
        is HasDefaultViewModelProviderFactory -> this.defaultViewModelProviderFactory
        else -> null
      }
    } ?: fragment.defaultViewModelProviderFactory
}
