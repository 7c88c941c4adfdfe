/*
 * A thin coroutine wrapper: getNotifications delegates straight to the repository and returns its
 * ApiResult unchanged.
 */
package au.com.sollatra.notificationsmodule.api.domain.usecase

import au.com.sollatra.notificationsmodule.api.domain.repository.NotificationRepository
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.mapping.result.ApiResult

/**
 * Loads the notification list as a Merlin data list.
 */
@Instrumented
class GetMerlinNotificationsUseCase(
    private val notificationRepository: NotificationRepository
) {
    /**
     * The payload may be null even inside a result, as the nullable type allows.
     */
    suspend fun getNotifications(): ApiResult<MerlinDataListData?> =
        notificationRepository.getMerlinNotifications()
}
