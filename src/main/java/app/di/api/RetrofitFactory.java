/*
 * Creates the Retrofit instance for dependency injection from three inputs: a CrashGuard, a base
 * URL string and a HeaderInterceptor. get() resolves the three providers in that order and
 * delegates to provideRetrofit, which asks the CrashGuard to build Retrofit and checks the result
 * with NullChecks.checkNotNull. ApiServiceFactory takes a Retrofit as its input to produce
 * SellerApi.
 */
package app.di.api;

import au.com.sollatra.basemodule.api.utils.HeaderInterceptor;

import checks.NullChecks;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@Instrumented
public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<CrashGuard> crashGuardProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  public RetrofitFactory(Provider<CrashGuard> crashGuardProvider,
      Provider<String> baseUrlProvider, Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.crashGuardProvider = crashGuardProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(crashGuardProvider.get(), baseUrlProvider.get(), headerInterceptorProvider.get());
  }

  public static Retrofit provideRetrofit(CrashGuard crashGuard, String baseUrl,
      HeaderInterceptor headerInterceptor) {
    return NullChecks.checkNotNull(crashGuard.retrofit(baseUrl, headerInterceptor));
  }
}
