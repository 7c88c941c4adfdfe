/*
 * NetworkModule-side binding for IxbeNiaSDK.Builder, parallel to IxbeNiaBuilderFactory: get()
 * reads AppConfig from its provider and calls NetworkModule.createIxbeNiaBuilder.
 */
package app.network.di;

import au.com.sollatra.basemodule.AppConfig;

import dagger.internal.Preconditions;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

@Instrumented
public final class IxbeNiaBuilderModuleFactory implements Factory<IxbeNiaSDK.Builder> {
  private final NetworkModule module;

  private final Provider<AppConfig> appConfigProvider;

  public IxbeNiaBuilderModuleFactory(NetworkModule module, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  public IxbeNiaSDK.Builder get() {
    return newInstance(module, appConfigProvider.get());
  }

  public static IxbeNiaSDK.Builder newInstance(NetworkModule module, AppConfig appConfig) {
    // Either a non-null builder is returned, or checkNotNullFromProvides throws
    // NullPointerException because the module returned null.
    return Preconditions.checkNotNullFromProvides(module.createIxbeNiaBuilder(appConfig));
  }
}
