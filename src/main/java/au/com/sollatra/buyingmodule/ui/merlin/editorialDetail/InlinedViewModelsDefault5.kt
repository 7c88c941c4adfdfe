package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * @param fragment is an object of the [Fragment] class in your Android application
 *
 * @param owner lazily provides the [ViewModelStoreOwner]; its default factory is preferred
 * over the fragment's
 */
class InlinedViewModelsDefault5(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val factoryPromise = { owner.value }
        // The owner's default factory wins. The fragment's own default is used only when the owner
        // does not provide one.
        return (factoryPromise() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
