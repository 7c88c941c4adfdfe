/*
 * Reports web enquiry as enabled: isEnabled returns true unconditionally, with nothing
 * configurable.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class WebEnquiryFeatureFlag {
  public static boolean isEnabled() {
    return true;
  }
}
