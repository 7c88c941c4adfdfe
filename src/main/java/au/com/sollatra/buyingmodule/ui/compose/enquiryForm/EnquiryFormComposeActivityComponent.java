/*
 * Declares a single inject method taking an EnquiryFormComposeActivity, for a component to
 * implement.
 */
package au.com.sollatra.buyingmodule.ui.compose.enquiryForm;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface EnquiryFormComposeActivityComponent {
    void inject(EnquiryFormComposeActivity enquiryFormComposeActivity);
}
