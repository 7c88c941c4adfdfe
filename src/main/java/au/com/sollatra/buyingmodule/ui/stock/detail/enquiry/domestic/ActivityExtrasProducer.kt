package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A Producer that returns the [CreationExtras] of the [FragmentActivity] of the given [fragment]
 *
 * @param extrasProducer optional Producer to customize the [CreationExtras]
 * @see Fragment.activityViewModels
 */
class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * A null extrasProducer or a null result from it falls back to the activity's default extras.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?:
        fragment.requireActivity().defaultViewModelCreationExtras
    }
}
