/*
 * Dagger factory for MerlinLorriTecViewModel that refuses injection through get and builds
 * instances only through the static create method.
 */
package au.com.sollatra.buyingmodule.ui.merlin.lorriTec.viewModel;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.lanviRa.GetLorriTecUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import mapper.MerlinMemberJourneyMapper;

@Instrumented
public final class MerlinLorriTecViewModelFactory implements Factory<MerlinLorriTecViewModel> {
  @Override
  public MerlinLorriTecViewModel get() {
    // Always throws, so this ViewModel cannot come from a plain provider lookup.
    throw new RuntimeException("Cannot inject ViewModel, use Factory instead.");
  }

  public static MerlinLorriTecViewModel create(GetLorriTecUseCase useCase, MerlinMemberJourneyMapper dependency) {
    // Both dependencies go straight to the constructor in the order given.
    return new MerlinLorriTecViewModel(useCase, dependency);
  }
}
