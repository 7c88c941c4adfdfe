/*
 * Provides the notification list manager by passing the unread-notifications coroutine use case
 * and the Merlin notifications use case into NotificationListManagerImpl. The result is returned
 * as the NotificationListManager interface, so callers depend only on that type.
 */
package app.network.di

import au.com.sollatra.notificationsmodule.api.domain.usecase.GetMerlinNotificationsUseCase
import au.com.sollatra.notificationsmodule.api.domain.usecase.GetUnreadNotificationsCoroutineUseCase
import au.com.sollatra.notificationsmodule.notification.managers.NotificationListManager
import au.com.sollatra.notificationsmodule.notification.managers.NotificationListManagerImpl
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class NotificationModule {

    fun provideNotificationListManager(
        getUnreadNotificationsCoroutineUseCase: GetUnreadNotificationsCoroutineUseCase,
        getMerlinNotificationsUseCase : GetMerlinNotificationsUseCase
    ): NotificationListManager {
        return NotificationListManagerImpl(
            getUnreadNotificationsCoroutineUseCase,
            getMerlinNotificationsUseCase
        )
    }

}
