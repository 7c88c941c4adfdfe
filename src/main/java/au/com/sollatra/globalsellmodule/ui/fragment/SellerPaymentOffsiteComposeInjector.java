package au.com.sollatra.globalsellmodule.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * SellerPaymentOffsiteHiltFragment casts generatedComponent's result to this and calls injectOffsiteCompose.
 */
@Instrumented
public interface SellerPaymentOffsiteComposeInjector {
    void injectOffsiteCompose(SellerCreateAdPaymentOffsiteComposeFragment fragment);
}
