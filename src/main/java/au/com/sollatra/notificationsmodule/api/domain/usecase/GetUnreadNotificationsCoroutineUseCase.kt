/*
 * A coroutine wrapper whose one method forwards to the repository's
 * getAllUnreadNotificationsCoroutine.
 */
package au.com.sollatra.notificationsmodule.api.domain.usecase

import app.devicetoken.UnreadCountResponse
import au.com.sollatra.notificationsmodule.api.domain.repository.NotificationRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import app.mapping.result.ApiResult

/**
 * Reads the number of unread notifications of the signed-in user.
 */
@Instrumented
class GetUnreadNotificationsCoroutineUseCase(
    private val notificationRepository: NotificationRepository
) {
    /**
     * Returns the repository's ApiResult untouched; its count response may be null.
     */
    suspend fun getUnreadNotifications(): ApiResult<UnreadCountResponse?> =
        notificationRepository.getAllUnreadNotificationsCoroutine()
}
