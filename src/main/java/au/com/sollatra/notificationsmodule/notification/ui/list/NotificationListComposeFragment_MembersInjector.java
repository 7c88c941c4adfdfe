package au.com.sollatra.notificationsmodule.notification.ui.list;

import app.permissions.PermissionManager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

@Instrumented
public final class NotificationListComposeFragment_MembersInjector implements MembersInjector<NotificationListComposeFragment> {
    /**
     * Writes the field directly, so permissionManager must stay non-private. A null argument is
     * stored as-is.
     */
    public static void injectDependency(NotificationListComposeFragment instance,
                                      PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }
}
