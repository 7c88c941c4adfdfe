/*
 * Dagger factory for MerlinRefinementSelectViewModel: get always fails, and the static create
 * method is the only way it builds an instance, from two use cases and two mappers.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.select;

import merlin.search.mapping.MerlinBuySearchMapper;

import app.autocomplete.mapper.AutoCompleteResponseMapper;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.MerlinRefinementNavigationUseCase;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.MerlinRefinementUpdateUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class MerlinRefinementSelectViewModelFactory implements Factory<MerlinRefinementSelectViewModel> {
  @Override
  public MerlinRefinementSelectViewModel get() {
    // Unconditional throw; a caller must use create and supply all four dependencies itself.
    throw new RuntimeException("Cannot inject ViewModel, use Factory instead.");
  }

  public static MerlinRefinementSelectViewModel create(MerlinRefinementNavigationUseCase navigationUseCase,
      MerlinRefinementUpdateUseCase updateUseCase, MerlinBuySearchMapper searchMapper, AutoCompleteResponseMapper autoCompleteMapper) {
    // Arguments reach the constructor in the same order: navigation use case, update use case,
    // search mapper, autocomplete mapper.
    return new MerlinRefinementSelectViewModel(navigationUseCase, updateUseCase, searchMapper, autoCompleteMapper);
  }
}
