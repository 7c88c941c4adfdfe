/*
 * Returns the ViewModelStore of the owner held in a Lazy. The first invoke resolves the owner, and
 * later calls get the value already held by that Lazy.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.Lambda

@Instrumented
class StockDetailFragmentSpecialInlinedViewModelsDefault43(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
