package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import androidx.fragment.app.Fragment

/**
 * Producer that returns the given [Fragment]
 */
class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance it was built with, on every call.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
