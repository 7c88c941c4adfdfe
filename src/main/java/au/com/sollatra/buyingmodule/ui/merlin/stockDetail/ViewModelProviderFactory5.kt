/*
 * Chooses the ViewModelProvider.Factory for a view model, taking the resolved owner's default
 * factory when it offers one and otherwise the fragment's own default factory.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class ViewModelProviderFactory5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value may initialize the lazy owner; when it is not a
        // HasDefaultViewModelProviderFactory, the as? cast gives null and the fragment's factory
        // is used.
        return ownerDelegate.value
            .let {
                (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            } ?: fragment.defaultViewModelProviderFactory
    }
}
