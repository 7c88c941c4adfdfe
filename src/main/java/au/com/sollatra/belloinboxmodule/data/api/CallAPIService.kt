/*
 * Declares the Retrofit calls for a meeting's life: creating it for a conversation, starting a
 * session, and ending it by id, plus a pre-enquiry and a bot-prefix lookup. All are suspend
 * functions, so they must be called from a coroutine. The fixed paths are relative, so the
 * Retrofit base URL supplies the host.
 */
package au.com.sollatra.belloinboxmodule.data.api

import au.com.sollatra.bellobasemodule.globalTenant
import au.com.sollatra.belloinboxmodule.data.model.BotPrefixData
import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionDetails
import au.com.sollatra.belloinboxmodule.data.model.MeetingStart
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface CallAPIService {

    @POST("messages/api/v2/meetings")
    suspend fun createSession(
        @Query("conversationId") conversationId: String
    ): ChimeSessionDetails?

    @POST("messages/api/v2/session/start")
    suspend fun getWeSocketOfTheMeeting(
        @Query("service") service: String = globalTenant.tenant
    ): MeetingStart?

    @DELETE("messages/api/v2/meetings/{meetingId}")
    suspend fun endMeeting(
        @Path("meetingId") meetingId: String
    )

    @POST
    suspend fun preEnquiry(@Url url: String, @Body requestBody: RequestBody): ChimeSessionDetails

    @GET("messages/api/v2/meetings/botAttendees/prefix")
    suspend fun fetchBotIdentifiers(): BotPrefixData?
}
