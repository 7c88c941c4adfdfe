/*
 * Declares the single entry point that fills a SelectStockActivity's injected members.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SelectStockActivityInjector {
  void inject(SelectStockActivity selectStockActivity);
}
