/*
 * Resolves the CreationExtras for creating a view model, preferring a caller-supplied producer
 * over the owner's defaults.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasFromOwnerProvider(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

  /**
   * ownerDelegate is read only when the producer is missing or returns null, and an owner without
   * a default factory yields CreationExtras.Empty.
   */
  override fun invoke(): CreationExtras =
    extrasProducer?.invoke() ?: with(ownerDelegate.value) {
      when (this) {
        is HasDefaultViewModelProviderFactory -> this.defaultViewModelCreationExtras
        else -> CreationExtras.Empty
      }
    }
}
