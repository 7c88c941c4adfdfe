package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * A Producer that returns the [ViewModelProvider.Factory] of the [FragmentActivity] of the given [fragment]
 *
 * @see Fragment.activityViewModels
 */
class ActivityFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * Uses the activity's default factory, so requireActivity throws if the fragment is not
     * attached.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
