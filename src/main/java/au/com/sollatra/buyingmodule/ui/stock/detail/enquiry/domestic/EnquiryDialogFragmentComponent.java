/*
 * Injection entry point used by Hilt_EnquiryDialogFragment, which passes the instance as a
 * ContactSellerPrivacyDialog.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface EnquiryDialogFragmentComponent {
  void injectEnquiryDialogFragment(ContactSellerPrivacyDialog dialog);
}
