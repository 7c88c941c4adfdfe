/*
 * Supplies the host activity's default ViewModel factory, looked up on each call rather than when
 * the provider is built.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached at call time.
        val defaultViewModelProviderFactory: ViewModelProvider.Factory =
            fragment.requireActivity().defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
