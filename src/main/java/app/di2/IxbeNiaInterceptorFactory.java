/*
 * Dagger factory for an IxbeNiaInterceptor that NetworkModule builds from an AppConfig and an
 * IxbeNiaSDK.Builder. Each get() resolves both providers afresh, config first and builder second,
 * then calls the static provideIxbeNiaInterceptor. Nothing is cached here, so any reuse of
 * instances depends on the providers passed to create.
 */
package app.di2;

import co.ixbenia.sdk.IxbeNiaInterceptor;
import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import au.com.sollatra.basemodule.AppConfig;

import checks.NullChecks;

@Instrumented
public final class IxbeNiaInterceptorFactory implements Factory<IxbeNiaInterceptor> {
  @Override
  public IxbeNiaInterceptor get() {
    return provideIxbeNiaInterceptor(module, appConfigProvider.get(), builderProvider.get());
  }

  public static IxbeNiaInterceptorFactory create(NetworkModule module, Provider<AppConfig> appConfigProvider,
      Provider<IxbeNiaSDK.Builder> builderProvider) {
    return new IxbeNiaInterceptorFactory(module, appConfigProvider, builderProvider);
  }

  /**
   * The builder is passed in, not built here, so the interceptor uses whichever
   * IxbeNiaSDK.Builder the provider supplies.
   */
  public static IxbeNiaInterceptor provideIxbeNiaInterceptor(NetworkModule instance, AppConfig appConfig,
      IxbeNiaSDK.Builder builder) {
    // Wraps the module's interceptor in NullChecks.requireNonNull, as the other factories here do.
    return NullChecks.requireNonNull(instance.createIxbeNiaInterceptor(appConfig, builder));
  }

  private final NetworkModule module;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<IxbeNiaSDK.Builder> builderProvider;

  private IxbeNiaInterceptorFactory(NetworkModule module, Provider<AppConfig> appConfigProvider,
      Provider<IxbeNiaSDK.Builder> builderProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.builderProvider = builderProvider;
  }

}
