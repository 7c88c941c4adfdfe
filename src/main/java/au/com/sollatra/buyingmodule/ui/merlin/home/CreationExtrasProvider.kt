/*
 * Supplies the CreationExtras for view-model creation, using the producer's result first and
 * falling back to the lazily resolved owner.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

  /**
   * The owner's default extras are used only if it implements HasDefaultViewModelProviderFactory;
   * any other owner gets CreationExtras.Empty.
   */
  override fun invoke(): CreationExtras =
    extrasProducer?.invoke() ?: with(ownerDelegate.value) {
      when (this) {
        is HasDefaultViewModelProviderFactory -> this.defaultViewModelCreationExtras
        else -> CreationExtras.Empty
      }
    }
}
