/*
 * Builds MerlinEnquiryFormViewModel instances from four providers: an enquiry use case, a
 * data-list mapper, a SelraNoMapper and a generic form use case. create stores the providers in a
 * new factory. get resolves each provider and passes the results to newInstance, which calls the
 * view model constructor. Each of the four signatures lists the dependencies in the same order:
 * enquiry use case, data-list mapper, SelraNoMapper, generic form use case.
 */
package au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.viewmodel;

import actions.SelraNoMapper;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.enquiryForm.usecase.GetMerlinEnquiryUseCase;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.merlin.mapper.MerlinDataListMapper;

@Instrumented
public final class MerlinEnquiryFormViewModelFactory implements Factory<MerlinEnquiryFormViewModel> {
  private final Provider<GetMerlinEnquiryUseCase> getMerlinEnquiryUseCaseProvider;

  /**
   * Named stateHandle, but it supplies a MerlinDataListMapper, which goes to the view model as its
   * second argument.
   */
  private final Provider<MerlinDataListMapper> stateHandleProvider;

  private final Provider<SelraNoMapper> selraNoMapperProvider;

  private final Provider<MerlinGenericFormUseCase> merlinGenericFormUseCaseProvider;

  /**
   * The constructor is private, so instances are made only through create.
   */
  private MerlinEnquiryFormViewModelFactory(
      Provider<GetMerlinEnquiryUseCase> getMerlinEnquiryUseCaseProvider,
      Provider<MerlinDataListMapper> stateHandleProvider,
      Provider<SelraNoMapper> selraNoMapperProvider,
      Provider<MerlinGenericFormUseCase> merlinGenericFormUseCaseProvider) {
    this.getMerlinEnquiryUseCaseProvider = getMerlinEnquiryUseCaseProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.selraNoMapperProvider = selraNoMapperProvider;
    this.merlinGenericFormUseCaseProvider = merlinGenericFormUseCaseProvider;
  }

  @Override
  public MerlinEnquiryFormViewModel get() {
    // All four providers are queried on each call, so every view model receives whatever they
    // return at that moment, and nothing is cached here.
    return newInstance(getMerlinEnquiryUseCaseProvider.get(), stateHandleProvider.get(), selraNoMapperProvider.get(), merlinGenericFormUseCaseProvider.get());
  }

  /**
   * Wraps the given providers without resolving them, so nothing is fetched until get is called.
   */
  public static MerlinEnquiryFormViewModelFactory create(
      Provider<GetMerlinEnquiryUseCase> getMerlinEnquiryUseCaseProvider,
      Provider<MerlinDataListMapper> stateHandleProvider,
      Provider<SelraNoMapper> selraNoMapperProvider,
      Provider<MerlinGenericFormUseCase> merlinGenericFormUseCaseProvider) {
    return new MerlinEnquiryFormViewModelFactory(getMerlinEnquiryUseCaseProvider, stateHandleProvider, selraNoMapperProvider, merlinGenericFormUseCaseProvider);
  }

  /**
   * Static, so callers holding resolved dependencies can build the view model without any
   * providers.
   */
  public static MerlinEnquiryFormViewModel newInstance(
      GetMerlinEnquiryUseCase getMerlinEnquiryUseCase, MerlinDataListMapper stateHandle,
      SelraNoMapper selraNoMapper, MerlinGenericFormUseCase merlinGenericFormUseCase) {
    return new MerlinEnquiryFormViewModel(getMerlinEnquiryUseCase, stateHandle, selraNoMapper, merlinGenericFormUseCase);
  }
}
