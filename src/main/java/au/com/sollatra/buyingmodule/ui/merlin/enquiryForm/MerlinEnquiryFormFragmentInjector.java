/*
 * Component contract the enquiry form base class casts to when it injects
 * MerlinEnquiryFormFragment.
 */
package au.com.sollatra.buyingmodule.ui.merlin.enquiryForm;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinEnquiryFormFragmentInjector {
  void inject(MerlinEnquiryFormFragment merlinEnquiryFormFragment);
}
