/*
 * A Dagger factory for the PermissionRejectionStore, built by the module's preferenceStore method
 * from SharedPreferences fetched through the provider on each get. The static provide method
 * returns the module's result after NullChecks.checkNotNull and can be called with ready values.
 */
package app.factories;

import android.content.SharedPreferences;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import checks.NullChecks;

import app.permissions2.PermissionRejectionStore;

import javax.inject.Provider;

@Instrumented
public final class PreferenceStoreFactory implements Factory<PermissionRejectionStore> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferenceStoreFactory(
      AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PermissionRejectionStore get() {
    return providePreferenceStore(module, sharedPreferencesProvider.get());
  }

  public static PermissionRejectionStore providePreferenceStore(AppModule instance,
      SharedPreferences sharedPreferences) {
    return NullChecks.checkNotNull(instance.preferenceStore(sharedPreferences));
  }
}
