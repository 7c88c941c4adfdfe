/*
 * Each get() resolves an OkHttpClient and hands it to ApiModule.provideRetrofit. Retrofit is the
 * type ApiServiceFactory takes to create MerlinDataListApi.
 */
package app.network.di;

import dagger.internal.Preconditions;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds Retrofit on top of the OkHttpClient binding through provideRetrofit.
 */
@Instrumented
public final class RetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public Retrofit get() {
    return newInstance(module, okHttpClientProvider.get());
  }

  public static Retrofit newInstance(ApiModule module, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides turns a null from provideRetrofit into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(okHttpClient));
  }
}
