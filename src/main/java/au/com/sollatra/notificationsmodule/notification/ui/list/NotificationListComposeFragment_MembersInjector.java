/*
 * Fills the fragment's injected field by pulling a PermissionManager from its provider and
 * wrapping it in a new PermissionsHelper.
 */
package au.com.sollatra.notificationsmodule.notification.ui.list;

import app.permissions.PermissionManager;

import javax.inject.Provider;

import permissions.PermissionsHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

@Instrumented
public final class NotificationListComposeFragment_MembersInjector implements MembersInjector<NotificationListComposeFragment> {
    /**
     * Queried once on every injectMembers call, so each injection may receive a different manager
     * if the binding is unscoped.
     */
    private final Provider<PermissionManager> permissionManagerProvider;

    public NotificationListComposeFragment_MembersInjector(Provider<PermissionManager> permissionManagerProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
    }

    @Override
    public void injectMembers(NotificationListComposeFragment instance) {
        // Delegates to the static helper, so tests can inject a chosen PermissionManager without a
        // provider.
        injectDependency(instance, permissionManagerProvider.get());
    }

    /**
     * Writes the field directly, so permissionsHelper must stay non-private. A null argument is
     * stored as-is.
     */
    public static void injectDependency(NotificationListComposeFragment instance,
                                      PermissionManager permissionManager) {
        instance.permissionsHelper = new PermissionsHelper(permissionManager);
    }
}
