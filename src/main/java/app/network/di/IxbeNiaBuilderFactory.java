/*
 * ApiModule-side binding for IxbeNiaSDK.Builder: get() reads AppConfig from its provider and
 * delegates to ApiModule.createIxbeNiaBuilder, and a null builder is rejected with
 * NullPointerException.
 */
package app.network.di;

import au.com.sollatra.basemodule.AppConfig;

import dagger.internal.Preconditions;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the IxbeNiaSDK.Builder from AppConfig. The IxbeNia interceptor factories take it as
 * input.
 */
@Instrumented
public final class IxbeNiaBuilderFactory implements Factory<IxbeNiaSDK.Builder> {
  private final ApiModule module;

  private final Provider<AppConfig> appConfigProvider;

  public IxbeNiaBuilderFactory(ApiModule module, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Each call resolves AppConfig again and invokes the module again; this factory keeps no builder
   * of its own.
   */
  public IxbeNiaSDK.Builder get() {
    return newInstance(module, appConfigProvider.get());
  }

  public static IxbeNiaSDK.Builder newInstance(ApiModule module, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(module.createIxbeNiaBuilder(appConfig));
  }
}
