/*
 * Injects StockDetailFragment's appConfig field: injectMembers takes a SectionViewDataMapper from
 * the provider and passes it to the static injectFragment, which assigns it.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.section.viewdata.SectionViewDataMapper;

@Instrumented
public final class StockDetailFragmentMembersInjector implements MembersInjector<StockDetailFragment> {
  private final Provider<SectionViewDataMapper> appConfigProvider;

  public StockDetailFragmentMembersInjector(Provider<SectionViewDataMapper> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(StockDetailFragment instance) {
    injectFragment(instance, appConfigProvider.get());
  }

  public static void injectFragment(StockDetailFragment instance, SectionViewDataMapper fragment) {
    // A plain field assignment with no null check; the parameter named fragment is the mapper, not
    // a fragment.
    instance.appConfig = fragment;
  }
}
