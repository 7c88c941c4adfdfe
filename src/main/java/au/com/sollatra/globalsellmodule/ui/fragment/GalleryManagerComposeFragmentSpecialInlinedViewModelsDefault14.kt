/*
 * Supplies CreationExtras: explicit producer first, then the owner's defaults, else
 * CreationExtras.Empty.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class GalleryManagerComposeFragmentSpecialInlinedViewModelsDefault14(private val
        extrasProducer: (() -> CreationExtras)?, private val
        ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    public override
            /**
             * A non-null extrasProducer wins and the lazy owner is never resolved here; only a
             * null producer reads ownerDelegate.value.
             */
            fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
                (ownerDelegate.value).let {
                    // Owners lacking HasDefaultViewModelProviderFactory map to null, ending at
                    // CreationExtras.Empty.
                    when (it) {
                        is HasDefaultViewModelProviderFactory -> it
                        else -> null
                    }
                }?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
