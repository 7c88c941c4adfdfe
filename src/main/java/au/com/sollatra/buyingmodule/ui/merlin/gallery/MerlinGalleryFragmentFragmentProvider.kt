/*
 * Wraps a fixed Fragment as a no-argument function.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MerlinGalleryFragmentFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the same constructor-supplied instance on every call.
     */
    override fun invoke(): Fragment = fragment
}
