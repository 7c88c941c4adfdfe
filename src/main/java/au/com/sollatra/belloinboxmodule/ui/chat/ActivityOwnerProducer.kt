/*
 * Supplies the fragment's host activity on each call; requireActivity throws IllegalStateException
 * while the fragment is not attached.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ActivityOwnerProducer(
    private val fragment: Fragment,
) : () -> FragmentActivity {

    override operator fun invoke(): FragmentActivity = fragment.requireActivity()
}
