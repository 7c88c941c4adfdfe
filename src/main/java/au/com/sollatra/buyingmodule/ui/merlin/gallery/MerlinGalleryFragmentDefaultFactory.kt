/*
 * Supplies a ViewModelProvider.Factory through a no-argument function and resolves the owner
 * lazily.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented

// Uses the owner's default factory if it has one, otherwise the fragment's.
@Instrumented
class MerlinGalleryFragmentDefaultFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value forces the Lazy owner only when a factory is requested. The
        // safe cast yields null for an owner without default-factory support, which routes to the
        // fragment.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
