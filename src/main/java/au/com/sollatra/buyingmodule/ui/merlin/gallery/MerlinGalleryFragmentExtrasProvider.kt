/*
 * Supplies CreationExtras through a no-argument function for view-model creation.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.newrelic.agent.android.instrumentation.Instrumented

// Prefers the given extras, then the owner's defaults, then empty extras.
@Instrumented
class MerlinGalleryFragmentExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The elvis chain stops at the first non-null value. A non-null producer result therefore
     * never forces the Lazy owner, and the owner is read only when the producer is absent or
     * returns null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
