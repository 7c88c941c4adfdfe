/*
 * Builds the CreationExtras chain: producer result, then owner default extras, then
 * CreationExtras.Empty as last resort.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class GalleryManagerComposeFragmentSpecialInlinedViewModelsDefault9(private val
        extrasProducer: (() -> CreationExtras)?, private val
        ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    public override
            /**
             * With extrasProducer null, the lazy owner is resolved; if it implements
             * HasDefaultViewModelProviderFactory its defaultViewModelCreationExtras is returned.
             */
            fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
                (ownerDelegate.value).let {
                    // Any other owner type maps to null, giving CreationExtras.Empty.
                    when (it) {
                        is HasDefaultViewModelProviderFactory -> it
                        else -> null
                    }
                }?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
