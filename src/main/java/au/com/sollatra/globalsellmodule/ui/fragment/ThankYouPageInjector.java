/*
 * Declares one method, injectThankYouPage, taking a ThankYouPageComposeFragment and returning
 * nothing.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface ThankYouPageInjector {
    void injectThankYouPage(ThankYouPageComposeFragment fragment);
}
