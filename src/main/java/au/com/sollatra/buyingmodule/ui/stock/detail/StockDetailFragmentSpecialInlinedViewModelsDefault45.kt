/*
 * Resolves which ViewModelProvider.Factory builds the ViewModel. The owner's default factory comes
 * first, and the fragment's default factory is the fallback.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.Lambda

@Instrumented
class StockDetailFragmentSpecialInlinedViewModelsDefault45(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The when maps an owner lacking HasDefaultViewModelProviderFactory to null, which sends
        // the elvis to the fragment. Reading ownerDelegate.value is what triggers the lazy
        // resolution.
        return ownerDelegate.value.let { owner ->
            when (owner) {
                is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
                else -> null
            }
        } ?: fragment.defaultViewModelProviderFactory
    }
}
