/*
 * Returns the ViewModelStore of a lazily resolved owner.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class GalleryManagerComposeFragmentSpecialInlinedViewModelsDefault13(private val
        ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * The first call runs the lazy initializer; later calls reuse that owner and re-read its
     * store.
     */
    public override fun invoke(): ViewModelStore = ((ownerDelegate.value)).viewModelStore
}
