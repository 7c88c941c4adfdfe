/*
 * Declares one inject method for an EditorialDetailFragment; Hilt_EditorialDetailFragment casts
 * its component to this type.
 */
package au.com.sollatra.buyingmodule.ui.editorial.detail;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface EditorialDetailFragmentComponent {
    void inject(EditorialDetailFragment editorialDetailFragment);
}
