/*
 * Assigns two fields of a MainActivity, one static method each: the identity feature toggle and
 * the notification list manager. Each is a bare assignment, so null is stored as passed and a
 * later call replaces the value.
 */
package au.com.sollatra.globalapp;

import au.com.sollatra.notificationsmodule.notification.managers.NotificationListManager;
import au.com.sollatra.retailbasemodule.featuretoggle.GlobalIdentityFeatureToggle;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MainActivityMembersInjector {

    public static void injectFeatureToggle(MainActivity mainActivity, GlobalIdentityFeatureToggle featureToggle) {
        mainActivity.globalIdentityFeatureToggle = featureToggle;
    }

    public static void injectNotificationManager(MainActivity mainActivity, NotificationListManager notificationListManager) {
        mainActivity.notificationListManager = notificationListManager;
    }

}
