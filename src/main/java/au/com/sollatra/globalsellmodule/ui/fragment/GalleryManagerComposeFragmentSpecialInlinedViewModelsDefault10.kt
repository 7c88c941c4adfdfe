/*
 * Chooses a ViewModel factory: the owner's default factory if it offers one, otherwise the
 * fragment's default factory.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class GalleryManagerComposeFragmentSpecialInlinedViewModelsDefault10(private val
        fragment: Fragment, private val ownerDelegate:
        Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    public override
            /**
             * Reading ownerDelegate.value initializes the lazy owner on first call; an owner
             * without HasDefaultViewModelProviderFactory becomes null, so the elvis falls back to
             * the fragment.
             */
            fun invoke(): ViewModelProvider.Factory =
                ((ownerDelegate.value).let { when (it) { is HasDefaultViewModelProviderFactory -> it
                else -> null }  }) ?.defaultViewModelProviderFactory ?:
            fragment.defaultViewModelProviderFactory
}
