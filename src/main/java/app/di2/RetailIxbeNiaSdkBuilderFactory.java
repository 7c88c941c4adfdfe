/*
 * Dagger factory that builds the retail IxbeNiaSDK.Builder by passing the current AppConfig to
 * NetworkModule2.createIxbeNiaBuilder. The static provideRetailIxbeNiaSdkBuilder does the work, so
 * callers holding an AppConfig can use it without a provider.
 */
package app.di2;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import au.com.sollatra.basemodule.AppConfig;

import checks.NullChecks;

/**
 * Same shape as IxbeNiaSdkBuilderFactory but backed by NetworkModule2; every get() asks the
 * provider and the module again.
 */
@Instrumented
public final class RetailIxbeNiaSdkBuilderFactory implements Factory<IxbeNiaSDK.Builder> {
  @Override
  public IxbeNiaSDK.Builder get() {
    return provideRetailIxbeNiaSdkBuilder(module, appConfig.get());
  }

  public static RetailIxbeNiaSdkBuilderFactory create(NetworkModule2 module,
      Provider<AppConfig> appConfigProvider) {
    return new RetailIxbeNiaSdkBuilderFactory(module, appConfigProvider);
  }

  public static IxbeNiaSDK.Builder provideRetailIxbeNiaSdkBuilder(NetworkModule2 instance,
      AppConfig appConfig) {
    // Returned after NullChecks.requireNonNull; any setup of the builder is left to the module.
    return NullChecks.requireNonNull(instance.createIxbeNiaBuilder(appConfig));
  }

  private final NetworkModule2 module;

  /**
   * A provider, not a resolved config, so each get() sees the AppConfig bound at that moment.
   */
  private final Provider<AppConfig> appConfig;

  private RetailIxbeNiaSdkBuilderFactory(NetworkModule2 module,
      Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.appConfig = appConfigProvider;
  }

}
