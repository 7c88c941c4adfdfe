/*
 * Returns the stored fragment itself on each invocation, so callers always get that one instance.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class GalleryManagerComposeFragmentSpecialInlinedViewModelsDefault11(private val
        fragment: Fragment) : () -> Fragment {
    public override fun invoke(): Fragment = fragment
}
