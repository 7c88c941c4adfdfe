/*
 * Dagger factory for MerlinMitigationViewModel that never provides through get and builds
 * instances only through the static create method.
 */
package au.com.sollatra.buyingmodule.ui.merlin.mitigation.viewmodel;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.mitigation.usecase.MerlinMitigationUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import mapper.MitigationMapper;

@Instrumented
public final class MerlinMitigationViewModelFactory implements Factory<MerlinMitigationViewModel> {
  @Override
  public MerlinMitigationViewModel get() {
    // Always throws, so callers must go through create with both dependencies.
    throw new RuntimeException("Cannot inject ViewModel, use Factory instead.");
  }

  public static MerlinMitigationViewModel create(MerlinMitigationUseCase useCase, MitigationMapper dependency) {
    // The use case and mapper reach the constructor in the order given.
    return new MerlinMitigationViewModel(useCase, dependency);
  }
}
