package au.com.sollatra.buyingmodule.ui.stock.selectStock.search;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface LocationSearchActivityInjector {
  /**
   * The object returned by K0() is cast to this type in Hilt_LocationSearchActivity.inject.
   */
  void inject(LocationSearchActivity locationSearchActivity);
}
