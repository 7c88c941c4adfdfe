package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * A producer that returns the [ViewModelStore] of the
 * [FragmentActivity] of the given [Fragment]
 *
 * @see Fragment.activityViewModels
 */
class ActivityStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException while the fragment is unattached, so call this
     * only once attached.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
