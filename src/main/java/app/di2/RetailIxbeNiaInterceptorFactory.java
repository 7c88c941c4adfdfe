/*
 * Dagger factory for the IxbeNiaInterceptor of the retail network stack, which NetworkModule2
 * builds from an AppConfig and an IxbeNiaSDK.Builder. get() resolves the config provider before
 * the builder provider and passes both to the static provideRetailIxbeNiaInterceptor, which hands
 * them to createIxbeNiaInterceptor.
 */
package app.di2;

import co.ixbenia.sdk.IxbeNiaInterceptor;
import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import au.com.sollatra.basemodule.AppConfig;

import checks.NullChecks;

/**
 * Mirrors IxbeNiaInterceptorFactory over NetworkModule2; nothing is cached, so every get()
 * resolves both providers again.
 */
@Instrumented
public final class RetailIxbeNiaInterceptorFactory implements Factory<IxbeNiaInterceptor> {
  @Override
  public IxbeNiaInterceptor get() {
    return provideRetailIxbeNiaInterceptor(module, appConfig.get(), builder.get());
  }

  public static RetailIxbeNiaInterceptorFactory create(NetworkModule2 module,
      Provider<AppConfig> appConfigProvider, Provider<IxbeNiaSDK.Builder> builderProvider) {
    return new RetailIxbeNiaInterceptorFactory(module, appConfigProvider, builderProvider);
  }

  /**
   * The builder comes from the provider, so this interceptor uses whichever IxbeNiaSDK.Builder is
   * bound.
   */
  public static IxbeNiaInterceptor provideRetailIxbeNiaInterceptor(NetworkModule2 instance,
      AppConfig appConfig, IxbeNiaSDK.Builder builder) {
    // The result goes through NullChecks.requireNonNull before it is returned.
    return NullChecks.requireNonNull(instance.createIxbeNiaInterceptor(appConfig, builder));
  }

  /**
   * Field names drop the Provider suffix, yet appConfig and builder hold providers, and get() must
   * call get() on each.
   */
  private final NetworkModule2 module;

  private final Provider<AppConfig> appConfig;

  private final Provider<IxbeNiaSDK.Builder> builder;

  private RetailIxbeNiaInterceptorFactory(NetworkModule2 module,
      Provider<AppConfig> appConfigProvider, Provider<IxbeNiaSDK.Builder> builderProvider) {
    this.module = module;
    this.appConfig = appConfigProvider;
    this.builder = builderProvider;
  }

}
