/*
 * Produces CreationExtras for view model creation, using extrasProducer when present and otherwise
 * the defaults of the lazily resolved owner.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class ViewModelCreationExtras9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Because a non-null producer's result is returned directly, the owner is touched only
        // when extrasProducer is null; a plain ViewModelStoreOwner gives empty extras.
        return extrasProducer?.let { it() } ?: ownerDelegate.value
          .let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
          }
    }
}
