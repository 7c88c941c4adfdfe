/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import androidx.fragment.app.Fragment

class FragmentSelfProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
