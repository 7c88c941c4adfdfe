/*
 * Dagger factory that produces a ProfileApi from the retail Retrofit instance by calling
 * NetworkModule2.createMembershipApi. get() resolves the Retrofit provider on each call and
 * delegates to the static provideRetailApi.
 */
package app.di2;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.api.ProfileApi;

import checks.NullChecks;

@Instrumented
public final class RetailApiFactory implements Factory<ProfileApi> {
  @Override
  public ProfileApi get() {
    return provideRetailApi(module, retrofit.get());
  }

  public static RetailApiFactory create(NetworkModule2 module, Provider<Retrofit> retrofitProvider) {
    return new RetailApiFactory(module, retrofitProvider);
  }

  public static ProfileApi provideRetailApi(NetworkModule2 instance, Retrofit retrofit) {
    // Same method name as on NetworkModule, but this module's version feeds a ProfileApi.
    return NullChecks.requireNonNull(instance.createMembershipApi(retrofit));
  }

  private final NetworkModule2 module;

  private final Provider<Retrofit> retrofit;

  private RetailApiFactory(NetworkModule2 module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofit = retrofitProvider;
  }

}
