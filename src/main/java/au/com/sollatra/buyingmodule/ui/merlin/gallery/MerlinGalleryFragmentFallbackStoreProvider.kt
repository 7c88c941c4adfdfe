/*
 * Exposes a lazily resolved owner's ViewModelStore through a no-argument function.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MerlinGalleryFragmentFallbackStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The owner is resolved only when the store is first requested.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
