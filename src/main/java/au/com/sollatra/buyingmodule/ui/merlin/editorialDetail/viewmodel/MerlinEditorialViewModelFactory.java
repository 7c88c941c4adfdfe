/*
 * Builds MerlinEditorialViewModel instances from a use-case provider and a mapper provider. create
 * wraps the two providers in a factory. get takes a value from each provider and passes both to
 * newInstance, which calls the view model constructor with the use case first and the mapper
 * second.
 */
package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.viewmodel;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.editorialDetail.usecase.GetMerlinEditorialUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import editorial.detail.EditorialDetailMapper;

import javax.inject.Provider;

@Instrumented
public final class MerlinEditorialViewModelFactory implements Factory<MerlinEditorialViewModel> {
  private final Provider<GetMerlinEditorialUseCase> getMerlinEditorialUseCaseProvider;

  private final Provider<EditorialDetailMapper> editorialDetailMapperProvider;

  /**
   * The constructor is private, so factories come only from create.
   */
  private MerlinEditorialViewModelFactory(
      Provider<GetMerlinEditorialUseCase> getMerlinEditorialUseCaseProvider,
      Provider<EditorialDetailMapper> editorialDetailMapperProvider) {
    this.getMerlinEditorialUseCaseProvider = getMerlinEditorialUseCaseProvider;
    this.editorialDetailMapperProvider = editorialDetailMapperProvider;
  }

  @Override
  public MerlinEditorialViewModel get() {
    // Each get queries both providers again and builds a new view model, and this factory caches
    // nothing.
    return newInstance(getMerlinEditorialUseCaseProvider.get(), editorialDetailMapperProvider.get());
  }

  public static MerlinEditorialViewModelFactory create(
      Provider<GetMerlinEditorialUseCase> getMerlinEditorialUseCaseProvider,
      Provider<EditorialDetailMapper> editorialDetailMapperProvider) {
    return new MerlinEditorialViewModelFactory(getMerlinEditorialUseCaseProvider, editorialDetailMapperProvider);
  }

  /**
   * Static, so a view model can be built from dependencies that are already resolved, with no
   * providers involved.
   */
  public static MerlinEditorialViewModel newInstance(
      GetMerlinEditorialUseCase getMerlinEditorialUseCase,
      EditorialDetailMapper editorialDetailMapper) {
    return new MerlinEditorialViewModel(getMerlinEditorialUseCase, editorialDetailMapper);
  }
}
