/*
 * Wraps a fixed fragment as a producer function that returns that same fragment on every call.
 */
package au.com.sollatra.membershipmodule.ui.savedSearches

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class SaveSearchDialogFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
