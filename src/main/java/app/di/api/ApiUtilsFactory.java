/*
 * Supplies a HeaderInterceptor through dependency injection. get() takes a CrashGuard and the
 * AppConfig from their providers and delegates to provideApiUtils, which has the CrashGuard build
 * the interceptor from that config.
 */
package app.di.api;

import au.com.sollatra.basemodule.AppConfig;

import au.com.sollatra.basemodule.api.utils.HeaderInterceptor;

import checks.NullChecks;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

@Instrumented
public final class ApiUtilsFactory implements Factory<HeaderInterceptor> {
  private final Provider<CrashGuard> crashGuardProvider;

  private final Provider<AppConfig> appConfigProvider;

  public ApiUtilsFactory(Provider<CrashGuard> crashGuardProvider,
      Provider<AppConfig> appConfigProvider) {
    this.crashGuardProvider = crashGuardProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return provideApiUtils(crashGuardProvider.get(), appConfigProvider.get());
  }

  /**
   * Static counterpart of get() that takes explicit arguments; the CrashGuard's apiUtils result
   * passes through NullChecks.checkNotNull before it is returned.
   */
  public static HeaderInterceptor provideApiUtils(CrashGuard crashGuard, AppConfig appConfig) {
    return NullChecks.checkNotNull(crashGuard.apiUtils(appConfig));
  }
}
