/*
 * Builds MerlinGalleryViewModel instances from six providers: the gallery and generic form use
 * cases, the gallery and data-list mappers, a SelraNoMapper and a SurveyFlowProvider. create
 * stores the providers in a new factory. get resolves every provider and passes the values to
 * newInstance, which calls the view model constructor in the same order. MerlinGalleryMapper is
 * the only dependency type used without an import, so it resolves from this package.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery;

import actions.SelraNoMapper;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.gallery.usecase.MerlinGalleryUseCase;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.merlin.mapper.MerlinDataListMapper;

import app.survey.SurveyFlowProvider;

@Instrumented
public final class MerlinGalleryViewModelFactory implements Factory<MerlinGalleryViewModel> {
  private final Provider<MerlinGalleryUseCase> merlinGalleryUseCaseProvider;

  private final Provider<MerlinGenericFormUseCase> merlinGenericFormUseCaseProvider;

  private final Provider<MerlinGalleryMapper> merlinGalleryMapperProvider;

  /**
   * Named stateHandle, but it supplies a MerlinDataListMapper, which is passed fourth to the view
   * model.
   */
  private final Provider<MerlinDataListMapper> stateHandleProvider;

  private final Provider<SelraNoMapper> selraNoMapperProvider;

  /**
   * A javax Provider that wraps a SurveyFlowProvider and is resolved once per view model in get.
   */
  private final Provider<SurveyFlowProvider> surveyFlowProvider;

  /**
   * The constructor is private, so factories are obtained through create.
   */
  private MerlinGalleryViewModelFactory(
      Provider<MerlinGalleryUseCase> merlinGalleryUseCaseProvider,
      Provider<MerlinGenericFormUseCase> merlinGenericFormUseCaseProvider,
      Provider<MerlinGalleryMapper> merlinGalleryMapperProvider,
      Provider<MerlinDataListMapper> stateHandleProvider,
      Provider<SelraNoMapper> selraNoMapperProvider,
      Provider<SurveyFlowProvider> surveyFlowProvider) {
    this.merlinGalleryUseCaseProvider = merlinGalleryUseCaseProvider;
    this.merlinGenericFormUseCaseProvider = merlinGenericFormUseCaseProvider;
    this.merlinGalleryMapperProvider = merlinGalleryMapperProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.selraNoMapperProvider = selraNoMapperProvider;
    this.surveyFlowProvider = surveyFlowProvider;
  }

  @Override
  public MerlinGalleryViewModel get() {
    // All six providers are queried on every call, so each view model receives whatever they
    // return at that moment, and this factory caches nothing.
    return newInstance(merlinGalleryUseCaseProvider.get(), merlinGenericFormUseCaseProvider.get(), merlinGalleryMapperProvider.get(), stateHandleProvider.get(), selraNoMapperProvider.get(), surveyFlowProvider.get());
  }

  /**
   * Stores the providers without resolving them, so no dependency is fetched until get is called.
   */
  public static MerlinGalleryViewModelFactory create(
      Provider<MerlinGalleryUseCase> merlinGalleryUseCaseProvider,
      Provider<MerlinGenericFormUseCase> merlinGenericFormUseCaseProvider,
      Provider<MerlinGalleryMapper> merlinGalleryMapperProvider,
      Provider<MerlinDataListMapper> stateHandleProvider,
      Provider<SelraNoMapper> selraNoMapperProvider,
      Provider<SurveyFlowProvider> surveyFlowProvider) {
    return new MerlinGalleryViewModelFactory(merlinGalleryUseCaseProvider, merlinGenericFormUseCaseProvider, merlinGalleryMapperProvider, stateHandleProvider, selraNoMapperProvider, surveyFlowProvider);
  }

  /**
   * Static, so a view model can be built directly from resolved dependencies, bypassing the
   * providers.
   */
  public static MerlinGalleryViewModel newInstance(MerlinGalleryUseCase merlinGalleryUseCase,
      MerlinGenericFormUseCase merlinGenericFormUseCase, MerlinGalleryMapper merlinGalleryMapper,
      MerlinDataListMapper stateHandle, SelraNoMapper selraNoMapper,
      SurveyFlowProvider surveyFlowProvider) {
    return new MerlinGalleryViewModel(merlinGalleryUseCase, merlinGenericFormUseCase, merlinGalleryMapper, stateHandle, selraNoMapper, surveyFlowProvider);
  }
}
