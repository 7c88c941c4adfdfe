/*
 * Returns the owner's default ViewModel factory when available, else the fragment's default
 * factory.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class GalleryManagerComposeFragmentSpecialInlinedViewModelsDefault5(private val
        fragment: Fragment, private val ownerDelegate:
        Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    public override
            /**
             * ownerDelegate.value resolves the lazy owner, running its initializer only on first
             * access; an owner that is not HasDefaultViewModelProviderFactory yields the
             * fragment's factory.
             */
            fun invoke(): ViewModelProvider.Factory =
                ((ownerDelegate.value).let { when (it) { is HasDefaultViewModelProviderFactory -> it
                else -> null }  }) ?.defaultViewModelProviderFactory ?:
            fragment.defaultViewModelProviderFactory
}
