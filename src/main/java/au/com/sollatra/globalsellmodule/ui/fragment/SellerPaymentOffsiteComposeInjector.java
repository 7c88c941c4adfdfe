package au.com.sollatra.globalsellmodule.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * SellerPaymentOffsiteHiltFragment casts K0's result to this and calls injectOffsiteCompose.
 */
@Instrumented
public interface SellerPaymentOffsiteComposeInjector {
    void injectOffsiteCompose(SellerCreateAdPaymentOffsiteComposeFragment fragment);
}
