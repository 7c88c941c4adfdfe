/*
 * Implements NotificationRepository over two API interfaces. The three suspending calls go through
 * safeCall, which returns an ApiResult whether the call returns or throws. The two device calls
 * hand the API's Observable straight back for the caller to subscribe to.
 */
package au.com.sollatra.notificationsmodule.api.domain.repository

import app.mapping.result.ApiResult
import app.mapping.result.Result2 as Result
import app.devicetoken.UnreadCountResponse
import api.response.SuccessResponse

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import notifications.api.MerlinDataListApi
import notifications.api.NotificationsApi

@Instrumented
class NotificationBaseRepositoryImpl(
    private val notificationApiService: NotificationsApi,
    private val merlinNotificationApiService: MerlinDataListApi
) : NotificationRepository {

    /**
     * A failure of getDataList comes back as Result.Error instead of being thrown to the caller.
     */
    override suspend fun getMerlinNotifications(): ApiResult<MerlinDataListData?> = safeCall {
        merlinNotificationApiService.getDataList()
    }

    override suspend fun getAllUnreadNotificationsCoroutine(): ApiResult<UnreadCountResponse?> = safeCall {
        notificationApiService.getUnreadNotifications()
    }

    override suspend fun putAllNotificationsReadCoroutine(): ApiResult<SuccessResponse?> = safeCall {
        notificationApiService.markAllNotificationsRead()
    }

    /**
     * A null token or device id becomes an empty string before the call, so the API never receives
     * null.
     */
    override fun registerDevice(registrationToken: String?, deviceId: String?): Observable<SuccessResponse>? {
        return notificationApiService.deleteDeviceRegistration(registrationToken.orEmpty(), deviceId.orEmpty())
    }

    /**
     * A null params map is passed on as an empty map.
     */
    override fun updateSettings(params: Map<String, String>?): Observable<SuccessResponse>? {
        return notificationApiService.registerDevice(params.orEmpty())
    }

    // Runs the call and wraps its value, or the exception it threw, in a Result.
    private suspend fun <T> safeCall(call: suspend () -> T): ApiResult<T> = try {
        Result.Success(call())
    } catch (ex: Exception) {
        // Only Exception subtypes are caught; an Error thrown by the call still propagates to the
        // caller.
        Result.Error(ex)
    }
}
