/*
 * Injection entry point that Hilt_WebEnquiryFragment casts its generated component to and calls.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface WebEnquiryFragmentComponent {
  void injectWebEnquiryFragment(WebEnquiryFragment webEnquiryFragment);
}
