/*
 * Builds MerlinLanviRaViewModel instances: get() takes a value from each of the three providers
 * and passes them, in constructor order, to newInstance, which callers holding ready dependencies
 * can also call directly.
 */
package au.com.sollatra.buyingmodule.ui.merlin.lanviRa;

import actions.SelraNoMapper;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.lanviRa.MerlinLanviRaUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

@Instrumented
public final class MerlinLanviRaViewModel_Factory implements Factory<MerlinLanviRaViewModel> {
  private final Provider<MerlinLanviRaUseCase> merlinLanviRaUseCaseProvider;

  private final Provider<SelraNoMapper> selraNoMapperProvider;

  private final Provider<MerlinLanviRaMapper> savedCarMapperProvider;

  public MerlinLanviRaViewModel_Factory(Provider<MerlinLanviRaUseCase> merlinLanviRaUseCaseProvider,
      Provider<SelraNoMapper> selraNoMapperProvider, Provider<MerlinLanviRaMapper> savedCarMapperProvider) {
    // Providers are only stored here; no dependency is resolved until get() runs.
    this.merlinLanviRaUseCaseProvider = merlinLanviRaUseCaseProvider;
    this.selraNoMapperProvider = selraNoMapperProvider;
    this.savedCarMapperProvider = savedCarMapperProvider;
  }

  @Override
  public MerlinLanviRaViewModel get() {
    // Every call asks each provider again, so whether view models share a dependency depends on
    // how that provider is scoped.
    return newInstance(merlinLanviRaUseCaseProvider.get(), selraNoMapperProvider.get(),
        savedCarMapperProvider.get());
  }

  public static MerlinLanviRaViewModel newInstance(MerlinLanviRaUseCase merlinLanviRaUseCase,
      SelraNoMapper selraNoMapper, MerlinLanviRaMapper savedCarMapper) {
    return new MerlinLanviRaViewModel(merlinLanviRaUseCase, selraNoMapper, savedCarMapper);
  }
}
