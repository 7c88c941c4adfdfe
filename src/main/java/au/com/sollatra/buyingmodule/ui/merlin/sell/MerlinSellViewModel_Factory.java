/*
 * Exposes MerlinSellViewModel construction through the static newInstance, which passes a
 * MerlinSellUseCase, a SelraNoMapper and a MerlinSellMapper straight to the constructor; get()
 * always throws UnsupportedOperationException.
 */
package au.com.sollatra.buyingmodule.ui.merlin.sell;

import actions.SelraNoMapper;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.sell.MerlinSellUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class MerlinSellViewModel_Factory implements Factory<MerlinSellViewModel> {
  // Holds no providers; the view model is created through newInstance.
  @Override
  public MerlinSellViewModel get() {
    throw new UnsupportedOperationException();
  }

  public static MerlinSellViewModel newInstance(MerlinSellUseCase merlinSellUseCase,
      SelraNoMapper selraNoMapper, MerlinSellMapper merlinSellMapper) {
    return new MerlinSellViewModel(merlinSellUseCase, selraNoMapper, merlinSellMapper);
  }
}
