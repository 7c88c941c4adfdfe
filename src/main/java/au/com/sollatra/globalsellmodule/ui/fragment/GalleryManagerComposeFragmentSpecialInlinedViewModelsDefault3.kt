/*
 * Looks up the ViewModelStore through a lazily created owner.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.lifecycle.ViewModelStore

import com.newrelic.agent.android.instrumentation.Instrumented

import androidx.lifecycle.ViewModelStoreOwner

@Instrumented
public class GalleryManagerComposeFragmentSpecialInlinedViewModelsDefault3(private val
        ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * Only the first invoke runs the lazy initializer; later calls reuse the same owner.
     */
    public override fun invoke(): ViewModelStore = ((ownerDelegate.value)).viewModelStore
}
