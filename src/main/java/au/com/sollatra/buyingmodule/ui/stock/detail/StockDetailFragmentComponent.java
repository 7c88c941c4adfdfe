/*
 * Injection entry point that Hilt_StockDetailFragment casts its generated component to and calls.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface StockDetailFragmentComponent {
  void injectStockDetailFragment(StockDetailFragment stockDetailFragment);
}
