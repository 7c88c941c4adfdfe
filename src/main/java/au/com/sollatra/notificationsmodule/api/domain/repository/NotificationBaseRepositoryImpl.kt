package au.com.sollatra.notificationsmodule.api.domain.repository

import apiresult.ApiResult
import app.devicetoken.UnreadCountResponse
import api.response.SuccessResponse

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.e_2

import notifications.api.MerlinDataListApi
import notifications.api.NotificationsApi

@Instrumented
class NotificationBaseRepositoryImpl(
    private val notificationApiService: NotificationsApi,
    private val merlinNotificationApiService: MerlinDataListApi
) : NotificationRepository {

    override suspend fun getMerlinNotifications(): ApiResult<MerlinDataListData?> = safeCall {
        merlinNotificationApiService.getDataList()
    }

    override suspend fun getAllUnreadNotificationsCoroutine(): ApiResult<UnreadCountResponse?> = safeCall {
        notificationApiService.getUnreadNotifications()
    }

    override suspend fun putAllNotificationsReadCoroutine(): ApiResult<SuccessResponse?> = safeCall {
        notificationApiService.markAllNotificationsRead()
    }

    override fun registerDevice(registrationToken: String?, deviceId: String?): e_2<SuccessResponse?>? {
        return notificationApiService.deleteDeviceRegistration(registrationToken, deviceId)
    }

    override fun updateSettings(params: Map<String, String>?): e_2<SuccessResponse?>? {
        return notificationApiService.registerDevice(params)
    }
}
