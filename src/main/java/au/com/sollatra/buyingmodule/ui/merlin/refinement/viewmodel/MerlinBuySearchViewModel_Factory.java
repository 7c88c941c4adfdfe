package au.com.sollatra.buyingmodule.ui.merlin.refinement.viewmodel;

import merlin.search.mapping.MerlinBuySearchMapper;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.GetMerlinBuySearchUseCase;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.MerlinRefinementNavigationUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class MerlinBuySearchViewModel_Factory implements Factory<MerlinBuySearchViewModel> {
  /**
   * Builds a fresh view model on each call, passing arguments in constructor order; nothing is
   * cached and nulls reach the constructor unchecked.
   */
  public static MerlinBuySearchViewModel newInstance(GetMerlinBuySearchUseCase getMerlinBuySearchUseCase,
      MerlinRefinementNavigationUseCase merlinRefinementNavigationUseCase,
      MerlinBuySearchMapper merlinBuySearchMapper) {
    return new MerlinBuySearchViewModel(getMerlinBuySearchUseCase, merlinRefinementNavigationUseCase, merlinBuySearchMapper);
  }
}
