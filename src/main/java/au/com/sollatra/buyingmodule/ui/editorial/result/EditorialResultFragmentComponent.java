/*
 * Declares one inject method for an EditorialResultFragment; Hilt_EditorialResultFragment casts
 * its component to this type.
 */
package au.com.sollatra.buyingmodule.ui.editorial.result;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface EditorialResultFragmentComponent {
    void inject(EditorialResultFragment editorialResultFragment);
}
