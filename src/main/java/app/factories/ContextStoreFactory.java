/*
 * A Dagger factory for the PermissionManager: each get first resolves a Context and a
 * PermissionStatusProvider from its providers, then passes both to the module's contextStore
 * method. The static provide method can also be called directly with ready values and returns the
 * module's result after NullChecks.checkNotNull.
 */
package app.factories;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import checks.NullChecks;

import app.permissions.PermissionManager;

import javax.inject.Provider;

import permissions.PermissionStatusProvider;

@Instrumented
public final class ContextStoreFactory implements Factory<PermissionManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionStatusProvider> appCacheProvider;

  public ContextStoreFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PermissionStatusProvider> appCacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appCacheProvider = appCacheProvider;
  }

  @Override
  public PermissionManager get() {
    // The providers are resolved on each call rather than at construction, so the dependencies are
    // fetched only when a PermissionManager is requested.
    return provideContextStore(module, contextProvider.get(), appCacheProvider.get());
  }

  public static PermissionManager provideContextStore(AppModule instance, Context context,
      PermissionStatusProvider appCache) {
    return NullChecks.checkNotNull(instance.contextStore(context, appCache));
  }
}
