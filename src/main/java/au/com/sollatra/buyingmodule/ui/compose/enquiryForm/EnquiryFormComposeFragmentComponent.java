/*
 * Declares one inject method for an EnquiryFormComposeFragment; Hilt_EnquiryFormComposeFragment
 * casts its component to this type.
 */
package au.com.sollatra.buyingmodule.ui.compose.enquiryForm;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface EnquiryFormComposeFragmentComponent {
    void inject(EnquiryFormComposeFragment enquiryFormComposeFragment);
}
