/*
 * Dagger factory that builds the main Retrofit by passing the provided OkHttpClient to
 * NetworkModule.createRetrofit. get() resolves the client provider on each call, so no Retrofit is
 * held here; the static provideRetrofit lets callers that already have a client skip the provider.
 */
package app.di2;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import checks.NullChecks;

@Instrumented
public final class RetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClient.get());
  }

  public static RetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
    // Checked with NullChecks.requireNonNull before it is returned.
    return NullChecks.requireNonNull(instance.createRetrofit(okHttpClient));
  }

  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClient;

  private RetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClient = okHttpClientProvider;
  }

}
