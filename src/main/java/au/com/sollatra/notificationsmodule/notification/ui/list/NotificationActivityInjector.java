/*
 * Declares the hook through which a component injects dependencies into a NotificationActivity.
 */
package au.com.sollatra.notificationsmodule.notification.ui.list;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface NotificationActivityInjector {
    void injectActivity(NotificationActivity activity);
}
