/*
 * Feature switch for the enquiry form, and isEnabled is hard-wired to return true here.
 */
package au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinEnquiryFormFeatureFlags {
        public static boolean isEnabled() {
            return true;
        }
}
