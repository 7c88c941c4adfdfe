/*
 * Declares one method, injectOffsiteFragment, taking a SellerCreateAdPaymentOffsiteFragment and
 * returning nothing.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SellerPaymentOffsiteInjector {
    void injectOffsiteFragment(SellerCreateAdPaymentOffsiteFragment fragment);
}
