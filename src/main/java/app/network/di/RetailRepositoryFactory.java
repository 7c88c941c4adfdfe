/*
 * Supplies a ModuleNameInterceptor by passing AppConfig from its provider to
 * ApiModule.createRetailHttpInterceptor. ModuleNameInterceptor is the type OkHttpClientFactory
 * takes as its first interceptor.
 */
package app.network.di;

import au.com.sollatra.basemodule.AppConfig;
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor;

import dagger.internal.Preconditions;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

@Instrumented
public final class RetailRepositoryFactory implements Factory<ModuleNameInterceptor> {
  private final ApiModule module;

  private final Provider<AppConfig> appConfigProvider;

  public RetailRepositoryFactory(ApiModule module, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  public ModuleNameInterceptor get() {
    return newInstance(module, appConfigProvider.get());
  }

  public static ModuleNameInterceptor newInstance(ApiModule module, AppConfig appConfig) {
    // A null from createRetailHttpInterceptor throws NullPointerException via
    // checkNotNullFromProvides, and get() reads AppConfig afresh on every call.
    return Preconditions.checkNotNullFromProvides(module.createRetailHttpInterceptor(appConfig));
  }
}
