/*
 * Yields CreationExtras from the explicit producer if given, else from the owner's defaults, else
 * CreationExtras.Empty.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class GalleryManagerComposeFragmentSpecialInlinedViewModelsDefault4(private val
        extrasProducer: (() -> CreationExtras)?, private val
        ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    public override
            /**
             * Because of the elvis, ownerDelegate.value is read only when extrasProducer is null,
             * so a supplied producer leaves the lazy owner untouched here.
             */
            fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
                (ownerDelegate.value).let {
                    // Non-HasDefaultViewModelProviderFactory owners become null here.
                    when (it) {
                        is HasDefaultViewModelProviderFactory -> it
                        else -> null
                    }
                }?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
