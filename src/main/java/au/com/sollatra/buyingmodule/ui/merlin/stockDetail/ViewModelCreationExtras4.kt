/*
 * Supplies the CreationExtras used when a view model is built, preferring an explicitly given
 * producer and otherwise falling back to the store owner's defaults.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class ViewModelCreationExtras4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The elvis fallback runs only when extrasProducer is null; reading ownerDelegate.value
        // may initialize the lazy owner, and an owner without default-factory support yields
        // CreationExtras.Empty.
        return extrasProducer?.let { it() } ?: ownerDelegate.value
            .let {
                (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
    }
}
