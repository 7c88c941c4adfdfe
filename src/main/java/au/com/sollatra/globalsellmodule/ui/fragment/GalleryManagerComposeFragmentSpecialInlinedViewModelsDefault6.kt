/*
 * Produces the stored fragment reference on every invocation, doing no work beyond returning it.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class GalleryManagerComposeFragmentSpecialInlinedViewModelsDefault6(private val
        fragment: Fragment) : () -> Fragment {
    public override fun invoke(): Fragment = fragment
}
