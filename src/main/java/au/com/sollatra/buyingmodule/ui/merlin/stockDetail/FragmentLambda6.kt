/*
 * Wraps a fragment as a no-argument function that hands back the same instance on every call.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class FragmentLambda6(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
