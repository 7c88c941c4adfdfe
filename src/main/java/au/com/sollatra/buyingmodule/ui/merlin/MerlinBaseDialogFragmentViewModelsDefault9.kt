/*
 * Supplies creation extras in priority order. A non-null result from the optional producer comes
 * first, then the owner's default extras when it implements HasDefaultViewModelProviderFactory,
 * and CreationExtras.Empty otherwise.
 */
package au.com.sollatra.buyingmodule.ui.merlin

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.functional.NullaryFunction
import kotlin.jvm.internal.Lambda

/** @suppress */
class MerlinBaseDialogFragmentViewModelsDefault9(
    private val extrasProducer: NullaryFunction<*>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), NullaryFunction<CreationExtras> {
    override fun invoke(): CreationExtras {
        // With a null producer, the safe call gives null and goes straight to the owner branch,
        // which also resolves the lazy owner.
        return extrasProducer?.invoke() as CreationExtras?
            ?: ownerDelegate.value.let { owner ->
                when (owner) {
                    is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                    else -> CreationExtras.Empty
                }
            }
    }

}
