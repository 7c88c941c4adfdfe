/*
 * Declares the hook a component uses to inject a NotificationListComposeFragment; the Hilt base
 * fragment calls it on attach.
 */
package au.com.sollatra.notificationsmodule.notification.ui.list;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface NotificationListComposeFragmentInjector {
    void injectFragment(NotificationListComposeFragment fragment);
}
