/*
 * Wraps a fragment as a no-argument function that returns that same fragment each time it is
 * invoked.
 */
package au.com.sollatra.buyingmodule.ui.merlin

import androidx.fragment.app.Fragment
import app.functional.NullaryFunction
import kotlin.jvm.internal.Lambda

/** @suppress */
class MerlinBaseDialogFragmentViewModelsDefault6(private val fragment: Fragment) : Lambda<Fragment>(0), NullaryFunction<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }

}
