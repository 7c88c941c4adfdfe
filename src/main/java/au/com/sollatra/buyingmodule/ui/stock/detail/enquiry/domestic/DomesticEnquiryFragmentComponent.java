/*
 * Injection entry point through which Hilt_DomesticEnquiryFragment injects an
 * EnquiryDomesticFragment after casting its generated component.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface DomesticEnquiryFragmentComponent {
  void injectDomesticEnquiryFragment(EnquiryDomesticFragment domesticEnquiryFragment);
}
