package au.com.sollatra.buyingmodule.ui.splash;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import app.permissions2.PermissionRejectionStore;

@Instrumented
public final class SplashFragmentMembersInjector implements MembersInjector<SplashFragment> {
  /**
   * Assigns the store to permissionsPreferencesHelper; a null instance throws
   * NullPointerException.
   */
  public static void injectFragment(SplashFragment instance, PermissionRejectionStore fragment) {
    instance.permissionsPreferencesHelper = fragment;
  }
}
