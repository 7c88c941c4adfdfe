/*
 * Exposes the owner's ViewModelStore, resolving the owner lazily.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class GalleryManagerComposeFragmentSpecialInlinedViewModelsDefault8(private val
        ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * The lazy owner is created on first invoke and reused after, each call reading its store.
     */
    public override fun invoke(): ViewModelStore = ((ownerDelegate.value)).viewModelStore
}
