/*
 * Supplies a MerlinInterceptor: get() pulls AppConfig from its provider and passes it to
 * NetworkModule.createNotificationHttpInterceptor.
 */
package app.network.di;

import au.com.sollatra.basemodule.AppConfig;

import dagger.internal.Preconditions;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import notifications.api.MerlinInterceptor;

@Instrumented
public final class ApiClientFactory implements Factory<MerlinInterceptor> {
  private final NetworkModule module;

  private final Provider<AppConfig> appConfigProvider;

  public ApiClientFactory(NetworkModule module, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public MerlinInterceptor get() {
    // AppConfig is resolved on every call, so the module is asked again on each get() and nothing
    // is cached here.
    return newInstance(module, appConfigProvider.get());
  }

  public static MerlinInterceptor newInstance(NetworkModule module, AppConfig appConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null from this path.
    return Preconditions.checkNotNullFromProvides(module.createNotificationHttpInterceptor(appConfig));
  }
}
