/*
 * Dagger factory that builds an AuthHeaderInterceptor by calling
 * NetworkModule.createMembershipInterceptor with the current AppConfig. get() resolves the
 * AppConfig provider on each call and delegates to the static provideApiService, which callers can
 * also use directly with an already resolved AppConfig.
 */
package app.di2;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.AuthHeaderInterceptor;

import au.com.sollatra.basemodule.AppConfig;

import checks.NullChecks;

@Instrumented
public final class ApiServiceFactory implements Factory<AuthHeaderInterceptor> {
  @Override
  public AuthHeaderInterceptor get() {
    return provideApiService(module, appConfig.get());
  }

  public static ApiServiceFactory create(NetworkModule module,
      Provider<AppConfig> appConfigProvider) {
    return new ApiServiceFactory(module, appConfigProvider);
  }

  public static AuthHeaderInterceptor provideApiService(NetworkModule instance,
      AppConfig appConfig) {
    // The module's result passes through NullChecks.requireNonNull before it is returned.
    return NullChecks.requireNonNull(instance.createMembershipInterceptor(appConfig));
  }

  private final NetworkModule module;

  private final Provider<AppConfig> appConfig;

  private ApiServiceFactory(NetworkModule module, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.appConfig = appConfigProvider;
  }

}
