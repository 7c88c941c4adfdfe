/*
 * A function object that always returns the fragment it was built with.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ViewModelOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
