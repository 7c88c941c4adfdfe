/*
 * Declares the notifications data contract in two styles. Three suspending calls report success or
 * failure as ApiResult values. Two device calls return nullable RxJava Observables.
 */
package au.com.sollatra.notificationsmodule.api.domain.repository

import app.mapping.result.ApiResult
import app.devicetoken.UnreadCountResponse
import api.response.SuccessResponse

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

@Instrumented
interface NotificationRepository : BaseRepository {
    suspend fun getMerlinNotifications(): ApiResult<MerlinDataListData?>

    suspend fun getAllUnreadNotificationsCoroutine(): ApiResult<UnreadCountResponse?>

    suspend fun putAllNotificationsReadCoroutine(): ApiResult<SuccessResponse?>

    /**
     * Both arguments may be null; the shown implementation replaces null with empty strings before
     * calling the API.
     */
    fun registerDevice(registrationToken: String?, deviceId: String?): Observable<SuccessResponse>?

    fun updateSettings(params: Map<String, String>?): Observable<SuccessResponse>?
}
