/*
 * Returns the given fragment on every call, so models resolved with it as owner live in that
 * fragment's store.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FragmentOwnerProducer(
    private val fragment: Fragment,
) : () -> Fragment {

    override operator fun invoke(): Fragment = fragment
}
