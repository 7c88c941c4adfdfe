/*
 * Creates MerlinBuySearchViewModel from a search use case, a navigation use case and a
 * MerlinBuySearchMapper. The constructor stores one provider for each, get() resolves all three on
 * every call, and the static newInstance does the actual construction, so callers that already
 * hold concrete instances can skip the providers.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.viewmodel;

import merlin.search.mapping.MerlinBuySearchMapper;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.GetMerlinBuySearchUseCase;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.MerlinRefinementNavigationUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

@Instrumented
public final class MerlinBuySearchViewModel_Factory implements Factory<MerlinBuySearchViewModel> {
  private final Provider<GetMerlinBuySearchUseCase> getMerlinBuySearchUseCaseProvider;

  private final Provider<MerlinRefinementNavigationUseCase> merlinRefinementNavigationUseCaseProvider;

  private final Provider<MerlinBuySearchMapper> merlinBuySearchMapperProvider;

  public MerlinBuySearchViewModel_Factory(
      Provider<GetMerlinBuySearchUseCase> getMerlinBuySearchUseCaseProvider,
      Provider<MerlinRefinementNavigationUseCase> merlinRefinementNavigationUseCaseProvider,
      Provider<MerlinBuySearchMapper> merlinBuySearchMapperProvider) {
    // Providers are stored as given and not called, so creating this factory builds none of the
    // view model's dependencies.
    this.getMerlinBuySearchUseCaseProvider = getMerlinBuySearchUseCaseProvider;
    this.merlinRefinementNavigationUseCaseProvider = merlinRefinementNavigationUseCaseProvider;
    this.merlinBuySearchMapperProvider = merlinBuySearchMapperProvider;
  }

  @Override
  public MerlinBuySearchViewModel get() {
    // Arguments are resolved left to right; if a provider throws, construction stops before the
    // later providers are asked.
    return newInstance(getMerlinBuySearchUseCaseProvider.get(),
        merlinRefinementNavigationUseCaseProvider.get(), merlinBuySearchMapperProvider.get());
  }

  public static MerlinBuySearchViewModel newInstance(GetMerlinBuySearchUseCase getMerlinBuySearchUseCase,
      MerlinRefinementNavigationUseCase merlinRefinementNavigationUseCase,
      MerlinBuySearchMapper merlinBuySearchMapper) {
    // The three dependencies go to the constructor in the same order newInstance receives them.
    return new MerlinBuySearchViewModel(getMerlinBuySearchUseCase, merlinRefinementNavigationUseCase, merlinBuySearchMapper);
  }
}
