/*
 * Wraps a fragment as a producer function that returns that same fragment on each call.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class GalleryManagerComposeFragmentSpecialInlinedViewModelsDefault1(private val
        fragment: Fragment) : () -> Fragment {
    public override fun invoke(): Fragment = fragment
}
