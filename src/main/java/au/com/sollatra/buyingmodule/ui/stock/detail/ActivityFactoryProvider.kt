/*
 * Hands out the host activity's default view-model factory, read fresh on every call.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Fails if the fragment is not attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
