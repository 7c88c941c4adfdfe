/*
 * Builds the SellerApi service for dependency injection. Each get() call takes a CrashGuard and a
 * Retrofit from their providers and passes both to provideApiService, which asks the CrashGuard
 * for the service built on that Retrofit.
 */
package app.di.api;

import checks.NullChecks;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sellerapi.SellerApi;

@Instrumented
public final class ApiServiceFactory implements Factory<SellerApi> {
  private final Provider<CrashGuard> crashGuardProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(Provider<CrashGuard> crashGuardProvider,
      Provider<Retrofit> retrofitProvider) {
    this.crashGuardProvider = crashGuardProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SellerApi get() {
    return provideApiService(crashGuardProvider.get(), retrofitProvider.get());
  }

  /**
   * Can be called without a factory instance; the CrashGuard's apiService result passes through
   * NullChecks.checkNotNull before it is returned.
   */
  public static SellerApi provideApiService(CrashGuard crashGuard, Retrofit retrofit) {
    return NullChecks.checkNotNull(crashGuard.apiService(retrofit));
  }
}
