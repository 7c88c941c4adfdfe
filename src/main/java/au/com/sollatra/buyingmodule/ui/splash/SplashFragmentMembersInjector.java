/*
 * Fills SplashFragment's injected field from a provider: injectMembers fetches a
 * PermissionRejectionStore and hands it to the static injectFragment, which writes the field.
 */
package au.com.sollatra.buyingmodule.ui.splash;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.permissions2.PermissionRejectionStore;

@Instrumented
public final class SplashFragmentMembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<PermissionRejectionStore> permissionsPreferencesHelperProvider;

  public SplashFragmentMembersInjector(
      Provider<PermissionRejectionStore> permissionsPreferencesHelperProvider) {
    this.permissionsPreferencesHelperProvider = permissionsPreferencesHelperProvider;
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Calls provider.get() on each injection; whether that yields a new or a shared store depends
    // on the provider's binding.
    injectFragment(instance, permissionsPreferencesHelperProvider.get());
  }

  public static void injectFragment(SplashFragment instance, PermissionRejectionStore fragment) {
    instance.permissionsPreferencesHelper = fragment;
  }
}
