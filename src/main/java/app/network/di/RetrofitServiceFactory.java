/*
 * Supplies NotificationsApi by passing a Retrofit from its provider to
 * NetworkModule.createNotificationApi; it is the NetworkModule counterpart of ApiServiceFactory.
 */
package app.network.di;

import dagger.internal.Preconditions;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import notifications.api.NotificationsApi;

import retrofit2.Retrofit;

@Instrumented
public final class RetrofitServiceFactory implements Factory<NotificationsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsApi get() {
    return newInstance(module, retrofitProvider.get());
  }

  public static NotificationsApi newInstance(NetworkModule module, Retrofit retrofit) {
    // Each call asks the module again with the resolved Retrofit, and a null from
    // createNotificationApi throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createNotificationApi(retrofit));
  }
}
