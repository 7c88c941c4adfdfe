/*
 * Supplies the MerlinDataListApi service by taking a Retrofit instance from its provider and
 * passing it to ApiModule.createMerlinApi.
 */
package app.network.di;

import dagger.internal.Preconditions;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import notifications.api.MerlinDataListApi;

import retrofit2.Retrofit;

@Instrumented
public final class ApiServiceFactory implements Factory<MerlinDataListApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public MerlinDataListApi get() {
    return newInstance(module, retrofitProvider.get());
  }

  public static MerlinDataListApi newInstance(ApiModule module, Retrofit retrofit) {
    // The Retrofit argument is resolved by get() before this call, and a null from the module is
    // turned into a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.createMerlinApi(retrofit));
  }
}
