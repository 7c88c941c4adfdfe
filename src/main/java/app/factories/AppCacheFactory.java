/*
 * A Dagger factory that supplies the PermissionStatusProvider by calling the module's appCache
 * method, with no other dependencies. get delegates to the static provide method, which returns
 * the module's result after passing it through NullChecks.checkNotNull.
 */
package app.factories;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import checks.NullChecks;

import permissions.PermissionStatusProvider;

@Instrumented
public final class AppCacheFactory implements Factory<PermissionStatusProvider> {
  private final AppModule module;

  public AppCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PermissionStatusProvider get() {
    return provideAppCache(module);
  }

  public static PermissionStatusProvider provideAppCache(AppModule instance) {
    return NullChecks.checkNotNull(instance.appCache());
  }
}
