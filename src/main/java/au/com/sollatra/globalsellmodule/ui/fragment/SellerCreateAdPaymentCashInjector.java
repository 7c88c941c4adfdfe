package au.com.sollatra.globalsellmodule.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The generatedComponent() result is cast to this type before the fragment is injected.
 */
@Instrumented
public interface SellerCreateAdPaymentCashInjector {
    void inject(SellerCreateAdPaymentCashFragment sellerCreateAdPaymentCashFragment);
}
