/*
 * Fills SortMethodFragment's sortMethodAdapter field. injectMembers takes one adapter from the
 * provider and passes it to the static setter, which can also be called directly with an adapter
 * already in hand.
 */
package au.com.sollatra.buyingmodule.ui.stock.sortMethods;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.ui.sortgroups.ShowGroupAdapter;

@Instrumented
public final class SortMethodFragmentMembersInjector implements MembersInjector<SortMethodFragment> {
  private final Provider<ShowGroupAdapter> sortMethodAdapterProvider;

  public SortMethodFragmentMembersInjector(Provider<ShowGroupAdapter> sortMethodAdapterProvider) {
    this.sortMethodAdapterProvider = sortMethodAdapterProvider;
  }

  @Override
  public void injectMembers(SortMethodFragment instance) {
    // Each call asks the provider again, so whether fragments share an adapter depends on the
    // provider's scope.
    injectSortMethodAdapter(instance, sortMethodAdapterProvider.get());
  }

  public static void injectSortMethodAdapter(SortMethodFragment instance, ShowGroupAdapter sortMethodAdapter) {
    instance.sortMethodAdapter = sortMethodAdapter;
  }
}
