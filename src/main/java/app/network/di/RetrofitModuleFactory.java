/*
 * Supplies the NetworkModule graph's Retrofit by passing the OkHttpClient from its provider to
 * NetworkModule.createRetrofit. It mirrors RetrofitFactory but calls a differently named module
 * method.
 */
package app.network.di;

import dagger.internal.Preconditions;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Instrumented
public final class RetrofitModuleFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModuleFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return newInstance(module, okHttpClientProvider.get());
  }

  public static Retrofit newInstance(NetworkModule module, OkHttpClient okHttpClient) {
    // The client is resolved in get() before this call, and a null Retrofit from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createRetrofit(okHttpClient));
  }
}
