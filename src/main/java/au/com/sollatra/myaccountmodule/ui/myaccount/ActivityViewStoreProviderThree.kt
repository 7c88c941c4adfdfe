/*
 * Returns the host activity's ViewModelStore at call time, so ViewModels kept there are scoped to
 * the activity, not the fragment.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewStoreProviderThree(private val fragment: Fragment) :
    () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
