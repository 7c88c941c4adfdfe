/*
 * Declares the Retrofit endpoints for the inbox. Every method takes its full address through @Url,
 * so callers build each URL and Retrofit applies no path template of its own. The RxJava calls
 * return a Flowable that reports failures as stream errors, while the suspend calls return the
 * parsed body directly and throw on failure. Some calls also send one request header taken from
 * their argument.
 */
package au.com.sollatra.belloapilibinbox.data.inbox

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.SuccessData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.InboxGetCombineUrlAttachData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.InboxGetUrlAttachData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.InboxPostFileAttachData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ReportConversationData
import au.com.sollatra.bellobasemodule.api.data.commons.PageData

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Flowable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

@Instrumented
interface InboxApiService {

    @GET
    fun get(@Url url: String): Flowable<PageData>

    @GET
    fun getFileUrl(@Url url: String): Flowable<InboxGetUrlAttachData?>

    @PUT
    suspend fun put(@Url url: String): SuccessData
    
    @GET
    suspend fun getCoroutines(@Url url: String): PageData?
    
    @GET
    suspend fun getCombineUrl(@Url url: String): InboxGetCombineUrlAttachData

    @POST
    fun post(
        @Url url: String,
        @Body params: RequestBody
    ): Flowable<SuccessData>

    @POST
    fun postUploadFile(
        @Header("accept") accept: String,
        @Url url: String,
        @Body requestBody: RequestBody
    ): Flowable<InboxPostFileAttachData>
    
    @POST
    suspend fun postUploadCombineFile(
        @Header("content-type") contentType: String,
        @Url url: String,
        @Body requestBody: RequestBody
    ): InboxPostFileAttachData

    @PUT
    suspend fun putReport(
        @Url url: String,
        @Body reportConversationData: ReportConversationData
    ): SuccessData

    @GET
    suspend fun getConversation(@Url url: String, @Header("X-CSN-TIMEZONE") offsetHours: String): ConversationData

    /**
     * Returns whatever structure the converter builds for a response of unknown shape, so callers
     * must inspect and cast the result.
     */
    @GET
    suspend fun getAny(@Url url: String): Any
}
