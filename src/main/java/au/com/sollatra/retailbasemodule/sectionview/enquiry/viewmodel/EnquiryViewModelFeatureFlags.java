/*
 * Reports whether the enquiry view model feature is on; isEnabled always returns true.
 */
package au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class EnquiryViewModelFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
