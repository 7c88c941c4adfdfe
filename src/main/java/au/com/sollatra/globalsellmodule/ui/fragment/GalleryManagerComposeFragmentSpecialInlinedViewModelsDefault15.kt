/*
 * Resolves which ViewModelProvider.Factory to use, taking the owner's default factory and falling
 * back to the fragment's.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class GalleryManagerComposeFragmentSpecialInlinedViewModelsDefault15(private val
        fragment: Fragment, private val ownerDelegate:
        Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    public override
            /**
             * The when keeps the owner only if it implements HasDefaultViewModelProviderFactory;
             * any other owner gives null, so fragment.defaultViewModelProviderFactory is returned
             * instead.
             */
            fun invoke(): ViewModelProvider.Factory =
                ((ownerDelegate.value).let { when (it) { is HasDefaultViewModelProviderFactory -> it
                else -> null }  }) ?.defaultViewModelProviderFactory ?:
            fragment.defaultViewModelProviderFactory
}
