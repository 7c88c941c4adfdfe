/*
 * Supplies the API key string for dependency injection. get() takes a CrashGuard from its provider
 * and hands it to provideApiKey, which asks that CrashGuard for the key and passes the result
 * through NullChecks.checkNotNull.
 */
package app.di.api;

import checks.NullChecks;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

@Instrumented
public final class ApiKeyFactory implements Factory<String> {
  private final Provider<CrashGuard> crashGuardProvider;

  public ApiKeyFactory(Provider<CrashGuard> crashGuardProvider) {
    this.crashGuardProvider = crashGuardProvider;
  }

  @Override
  public String get() {
    return provideApiKey(crashGuardProvider.get());
  }

  public static String provideApiKey(CrashGuard crashGuard) {
    return NullChecks.checkNotNull(crashGuard.apiKey());
  }
}
