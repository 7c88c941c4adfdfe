/*
 * Dagger members injector that fills the resultAdapter field of a BuyResultFragment. injectMembers
 * takes a BuyResultAdapter from the stored provider and passes it to the static injectAdapter,
 * which only assigns the field.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing;

import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import javax.inject.Provider;

@Instrumented
public final class BuyResultFragmentMembersInjector implements MembersInjector<BuyResultFragment> {
  private final Provider<BuyResultAdapter> adapterProvider;

  public BuyResultFragmentMembersInjector(Provider<BuyResultAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(BuyResultFragment instance) {
    // The provider is asked each time, so every injection receives whatever it returns at that
    // moment.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(BuyResultFragment instance, BuyResultAdapter adapter) {
    instance.resultAdapter = adapter;
  }
}
