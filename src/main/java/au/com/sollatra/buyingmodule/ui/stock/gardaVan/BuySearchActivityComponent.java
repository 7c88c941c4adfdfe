/*
 * Declares the single injection entry point that supplies a BuySearchActivity's dependencies.
 */
package au.com.sollatra.buyingmodule.ui.stock.gardaVan;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface BuySearchActivityComponent {

    void injectBuySearchActivity(BuySearchActivity activity);
}
