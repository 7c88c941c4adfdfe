/*
 * Declares the single entry point that fills a SortMethodFragment's injected members.
 */
package au.com.sollatra.buyingmodule.ui.stock.sortMethods;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SortMethodFragmentInjector {
  void inject(SortMethodFragment sortMethodFragment);
}
