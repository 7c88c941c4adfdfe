/*
 * Declares the single injection entry point that supplies a BuyResultFragment's dependencies.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface BuyResultFragmentComponent {

    void injectBuyResultFragment(BuyResultFragment activity);
}
