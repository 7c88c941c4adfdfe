/*
 * Returns CreationExtras for building a ViewModel. A non-null value from the optional extras
 * producer is used as is.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.Lambda

@Instrumented
class StockDetailFragmentSpecialInlinedViewModelsDefault9(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Without producer extras, the lazy owner is resolved and asked for its default extras. An
        // owner lacking HasDefaultViewModelProviderFactory gives CreationExtras.Empty.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            when (owner) {
                is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
        }
    }
}
