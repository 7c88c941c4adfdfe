/*
 * Returns the host activity's default view-model factory, resolved at call time rather than at
 * construction.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactorySecondProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws when no activity is attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
