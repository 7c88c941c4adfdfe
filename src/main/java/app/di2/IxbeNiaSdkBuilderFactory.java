/*
 * Dagger factory that turns the current AppConfig into an IxbeNiaSDK.Builder through
 * NetworkModule.createIxbeNiaBuilder. get() resolves the config provider on every call and asks
 * the module again, so no builder is held here.
 */
package app.di2;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import au.com.sollatra.basemodule.AppConfig;

import checks.NullChecks;

@Instrumented
public final class IxbeNiaSdkBuilderFactory implements Factory<IxbeNiaSDK.Builder> {
  @Override
  public IxbeNiaSDK.Builder get() {
    return provideIxbeNiaSdkBuilder(module, appConfigProvider.get());
  }

  public static IxbeNiaSdkBuilderFactory create(NetworkModule module, Provider<AppConfig> appConfigProvider) {
    return new IxbeNiaSdkBuilderFactory(module, appConfigProvider);
  }

  public static IxbeNiaSDK.Builder provideIxbeNiaSdkBuilder(NetworkModule instance, AppConfig appConfig) {
    // The static form lets callers that already hold an AppConfig skip the provider.
    return NullChecks.requireNonNull(instance.createIxbeNiaBuilder(appConfig));
  }

  private final NetworkModule module;

  private final Provider<AppConfig> appConfigProvider;

  private IxbeNiaSdkBuilderFactory(NetworkModule module, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

}
