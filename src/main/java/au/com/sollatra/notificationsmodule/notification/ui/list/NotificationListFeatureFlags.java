/*
 * Reports whether the notification list feature is on; isEnabled always returns true.
 */
package au.com.sollatra.notificationsmodule.notification.ui.list;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class NotificationListFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
