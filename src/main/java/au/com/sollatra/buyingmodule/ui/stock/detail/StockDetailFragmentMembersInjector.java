package au.com.sollatra.buyingmodule.ui.stock.detail;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import app.section.viewdata.SectionViewDataMapper;

@Instrumented
public final class StockDetailFragmentMembersInjector implements MembersInjector<StockDetailFragment> {
  /**
   * Assigns the mapper to appConfig; a null instance throws NullPointerException.
   */
  public static void injectFragment(StockDetailFragment instance, SectionViewDataMapper fragment) {
    instance.appConfig = fragment;
  }
}
