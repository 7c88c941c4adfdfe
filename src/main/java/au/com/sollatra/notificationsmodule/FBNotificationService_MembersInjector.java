/*
 * Supplies member injection for FBNotificationService: injectMembers leaves the instance
 * untouched, and injectNotificationManager writes the given manager into the service's field.
 */
package au.com.sollatra.notificationsmodule;

import au.com.sollatra.notificationsmodule.notification.managers.NotificationListManager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

@Instrumented
public final class FBNotificationService_MembersInjector implements MembersInjector<FBNotificationService> {
  // Members are set through the static injection method below
  @Override
  public void injectMembers(FBNotificationService instance) {
  }

  public static void injectNotificationManager(FBNotificationService instance, NotificationListManager notificationListManager) {
    // Assigns the field directly, so notificationListManager must be visible within this package.
    instance.notificationListManager = notificationListManager;
  }
}
