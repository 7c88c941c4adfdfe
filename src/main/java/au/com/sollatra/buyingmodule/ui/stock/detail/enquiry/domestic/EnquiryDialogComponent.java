/*
 * Injection entry point used by Hilt_DomesticEnquiryDialogFragment, which passes the instance as a
 * RequestCallbackFragment.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface EnquiryDialogComponent {
  void injectEnquiryDialog(RequestCallbackFragment enquiryDialogFragment);
}
