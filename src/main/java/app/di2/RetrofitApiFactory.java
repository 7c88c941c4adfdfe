/*
 * Dagger factory that creates the AuthApi from the main Retrofit instance through
 * NetworkModule.createMembershipApi; get() resolves the Retrofit provider each time and calls the
 * static provideRetrofitApi.
 */
package app.di2;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.api.AuthApi;

import checks.NullChecks;

@Instrumented
public final class RetrofitApiFactory implements Factory<AuthApi> {
  @Override
  public AuthApi get() {
    return provideRetrofitApi(module, retrofit.get());
  }

  public static RetrofitApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiFactory(module, retrofitProvider);
  }

  public static AuthApi provideRetrofitApi(NetworkModule instance, Retrofit retrofit) {
    // The module receives only the Retrofit, so that instance alone feeds the AuthApi it returns.
    return NullChecks.requireNonNull(instance.createMembershipApi(retrofit));
  }

  private final NetworkModule module;

  private final Provider<Retrofit> retrofit;

  private RetrofitApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofit = retrofitProvider;
  }

}
