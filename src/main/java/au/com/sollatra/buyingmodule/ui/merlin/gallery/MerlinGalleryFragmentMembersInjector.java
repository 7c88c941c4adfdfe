/*
 * Sets a MerlinGalleryFragment's permissions helper after construction, taking a PermissionManager
 * from its provider on each injectMembers call.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.permissions.PermissionManager;

@Instrumented
public final class MerlinGalleryFragmentMembersInjector implements MembersInjector<MerlinGalleryFragment> {
  private final Provider<PermissionManager> permissionsHelperProvider;

  public MerlinGalleryFragmentMembersInjector(Provider<PermissionManager> permissionsHelperProvider) {
    this.permissionsHelperProvider = permissionsHelperProvider;
  }

  @Override
  public void injectMembers(MerlinGalleryFragment instance) {
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
  }

    public static void injectPermissionsHelper(MerlinGalleryFragment instance,
      PermissionManager permissionsHelper) {
    // The provided manager is not stored as it is. Each injection wraps it in a new
    // permissions.PermissionsHelper, so repeated injections replace the helper even if the manager
    // is shared.
    instance.permissionsHelper = new permissions.PermissionsHelper(permissionsHelper);
  }
}
