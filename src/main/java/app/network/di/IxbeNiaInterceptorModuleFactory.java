/*
 * Supplies an IxbeNiaInterceptor to the NetworkModule graph through
 * NetworkModule.createIxbeNiaInterceptor, matching IxbeNiaInterceptorFactory except for the module
 * it calls. IxbeNiaInterceptor is the type OkHttpClientModuleFactory takes alongside its other
 * interceptors.
 */
package app.network.di;

import au.com.sollatra.basemodule.AppConfig;

import dagger.internal.Preconditions;

import co.ixbenia.sdk.IxbeNiaInterceptor;
import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * NetworkModule variant of the IxbeNia interceptor binding. It needs AppConfig and a builder
 * resolved from its own provider.
 */
@Instrumented
public final class IxbeNiaInterceptorModuleFactory implements Factory<IxbeNiaInterceptor> {
  private final NetworkModule module;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<IxbeNiaSDK.Builder> builderProvider;

  public IxbeNiaInterceptorModuleFactory(NetworkModule module, Provider<AppConfig> appConfigProvider,
      Provider<IxbeNiaSDK.Builder> builderProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.builderProvider = builderProvider;
  }

  public IxbeNiaInterceptor get() {
    return newInstance(module, appConfigProvider.get(), builderProvider.get());
  }

  public static IxbeNiaInterceptor newInstance(NetworkModule module, AppConfig appConfig,
      IxbeNiaSDK.Builder builder) {
    // Both arguments are already resolved by get(), and a null from the module raises
    // NullPointerException through checkNotNullFromProvides rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.createIxbeNiaInterceptor(appConfig, builder));
  }
}
