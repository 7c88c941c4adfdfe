/*
 * Declares a single method that injects an EnquiryActivity's members through whichever component
 * implements it.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface EnquiryActivityComponent {
  void injectEnquiryActivity(EnquiryActivity enquiryActivity);
}
