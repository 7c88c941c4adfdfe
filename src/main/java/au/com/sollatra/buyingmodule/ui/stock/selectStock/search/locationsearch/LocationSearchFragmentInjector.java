/*
 * Declares the single entry point that fills a LocationSearchFragment's injected members.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface LocationSearchFragmentInjector {
  void inject(LocationSearchFragment locationSearchFragment);
}
