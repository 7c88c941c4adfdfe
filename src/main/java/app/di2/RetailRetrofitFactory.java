/*
 * Dagger factory that builds the retail Retrofit by passing the provided OkHttpClient to
 * NetworkModule2.createRetrofit. get() resolves the client provider on each call, so the Retrofit
 * follows whatever client that provider yields.
 */
package app.di2;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import checks.NullChecks;

@Instrumented
public final class RetailRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetailRetrofit(module, okHttpClient.get());
  }

  public static RetailRetrofitFactory create(NetworkModule2 module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetailRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetailRetrofit(NetworkModule2 instance, OkHttpClient okHttpClient) {
    // Same pattern as RetrofitFactory, but on NetworkModule2, so retail and main Retrofit
    // instances come from different modules.
    return NullChecks.requireNonNull(instance.createRetrofit(okHttpClient));
  }

  private final NetworkModule2 module;

  private final Provider<OkHttpClient> okHttpClient;

  private RetailRetrofitFactory(NetworkModule2 module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClient = okHttpClientProvider;
  }

}
