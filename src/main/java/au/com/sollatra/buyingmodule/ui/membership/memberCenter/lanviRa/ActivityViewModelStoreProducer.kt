/*
 * Supplies the host activity's ViewModelStore on demand, so ViewModels obtained through it are
 * scoped to the activity rather than the fragment.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
