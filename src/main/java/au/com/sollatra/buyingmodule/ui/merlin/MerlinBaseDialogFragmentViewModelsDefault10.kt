/*
 * Resolves the ViewModel factory for a lazily obtained store owner, using the owner's own default
 * factory when it offers one and the fragment's default otherwise.
 */
package au.com.sollatra.buyingmodule.ui.merlin

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.functional.NullaryFunction
import kotlin.jvm.internal.Lambda

/** @suppress */
class MerlinBaseDialogFragmentViewModelsDefault10(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), NullaryFunction<ViewModelProvider.Factory> {
    /**
     * Reading ownerDelegate.value creates the lazy owner on the first call, and the safe cast
     * sends any other owner to the fallback.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}
