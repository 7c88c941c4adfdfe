/*
 * Supplies an IxbeNiaInterceptor to the ApiModule graph by calling
 * ApiModule.createIxbeNiaInterceptor with an AppConfig and an IxbeNiaSDK.Builder, both pulled from
 * providers on every get(). IxbeNiaInterceptor is the type OkHttpClientFactory takes as its third
 * interceptor.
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
 * Builds the IxbeNia interceptor from AppConfig and a IxbeNiaSDK.Builder. The builder is
 * resolved through its own provider before the module is asked.
 */
@Instrumented
public final class IxbeNiaInterceptorFactory implements Factory<IxbeNiaInterceptor> {
  private final ApiModule module;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<IxbeNiaSDK.Builder> builderProvider;

  public IxbeNiaInterceptorFactory(ApiModule module, Provider<AppConfig> appConfigProvider,
      Provider<IxbeNiaSDK.Builder> builderProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.builderProvider = builderProvider;
  }

  public IxbeNiaInterceptor get() {
    // Java evaluates arguments left to right, so AppConfig is resolved before the builder, and any
    // side effects of those two providers happen in that order.
    return newInstance(module, appConfigProvider.get(), builderProvider.get());
  }

  public static IxbeNiaInterceptor newInstance(ApiModule module, AppConfig appConfig,
      IxbeNiaSDK.Builder builder) {
    return Preconditions.checkNotNullFromProvides(module.createIxbeNiaInterceptor(appConfig, builder));
  }
}
