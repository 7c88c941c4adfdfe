/*
 * Exposes one suspending call that asks the notification repository to mark all notifications read
 * and returns the repository's ApiResult to the caller.
 */
package au.com.sollatra.notificationsmodule.api.domain.usecase

import api.response.SuccessResponse
import au.com.sollatra.notificationsmodule.api.domain.repository.NotificationRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import app.mapping.result.ApiResult

/**
 * Marks every notification of the signed-in user as read.
 */
@Instrumented
class PutNotificationReadCoroutineUseCase(
    private val notificationRepository: NotificationRepository
) {
    /**
     * The repository's result is passed through unmapped, so a failure reaches callers in the
     * ApiResult.
     */
    suspend fun markAllNotificationsAsRead(): ApiResult<SuccessResponse?> =
        notificationRepository.putAllNotificationsReadCoroutine()
}
