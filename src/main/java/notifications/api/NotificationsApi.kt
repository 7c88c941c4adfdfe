/*
 * Retrofit service for notifications: the unread count and mark-all-read calls are suspend
 * functions, while device registration and removal return RxJava Observables, so callers need
 * coroutines for the first two and subscriptions for the rest.
 */
package notifications.api

import api.response.SuccessResponse
import app.devicetoken.UnreadCountResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface NotificationsApi {

    /**
     * Get the number of unread notifications
     *
     * @return [UnreadCountResponse]
     */
    @GET("/notifications/api/v1/notifications/unread")
    suspend fun getUnreadNotifications(): UnreadCountResponse

    /**
     * Update the user's notification list to show all notifications are read
     *
     * @return [SuccessResponse]
     */
    @PUT("/notifications/api/v1/notifications/read")
    suspend fun markAllNotificationsRead(): SuccessResponse

    /**
     * The map becomes the request body as given; this interface fixes no keys.
     */
    @POST("/notifications/api/v1/devices")
    fun registerDevice(@Body tokenMap: Map<String, String>): Observable<SuccessResponse>


    /**
     * The registration token fills the path segment and the device id is sent in the
     * x-csn-device-id header.
     */
    @DELETE("/notifications/api/v1/devices/{registrationToken}")
    fun deleteDeviceRegistration(
        @Path("registrationToken") registrationToken: String,
        @Header("x-csn-device-id") deviceId: String
    ): Observable<SuccessResponse>
}
