/*
 * Implements the conversation repository by handing each call to InboxApiService with a URL
 * supplied by the caller. The Flowable methods return the service's stream unchanged. The suspend
 * methods run the service call inside request and return its Result. Request bodies are built
 * here: parameter maps and combine requests become JSON through a new Gson instance on each call,
 * and files are wrapped as request bodies. The only state is the service reference, so the methods
 * need no particular call order.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.repository.conversationlist

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.SuccessData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.InboxGetUrlAttachData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.InboxPostFileAttachData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ReportConversationData
import au.com.sollatra.belloapilibinbox.data.inbox.InboxApiService
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import au.com.sollatra.bellobasemodule.api.data.Result
import au.com.sollatra.bellobasemodule.api.data.commons.PageData
import au.com.sollatra.belloinboxmodule.model.CombineRequest
import au.com.sollatra.belloinboxmodule.util.getOffsetInHours
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Flowable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

@Instrumented
class ConversationRepositoryImpl(private val inboxApiService: InboxApiService) :
    IConversationRepository {

    override fun getPage(auth: String, url: String): Flowable<PageData> =
        inboxApiService.get(url)

    override fun post(auth: String, url: String, params: Map<String, String?>): Flowable<SuccessData> =
        inboxApiService.post(url, Gson().toJson(params).toRequestBody("application/json".toMediaTypeOrNull()))


    override fun postFile(auth: String, url: String, file: File, mimeType: String): Flowable<InboxPostFileAttachData> {
        // If mimeType cannot be parsed, toMediaTypeOrNull gives null and the file body carries no
        // content type of its own.
        val uploadImage = file.asRequestBody(mimeType.toMediaTypeOrNull())
        return inboxApiService.postUploadFile("*/*", url, uploadImage)
    }


    override suspend fun postCombineFiles(url: String, body: CombineRequest): Result<InboxPostFileAttachData> {
        // No media type is set on this body, so the JSON type travels only through the first
        // argument passed to the service below.
        val paramsJSON = Gson().toJson(body).toRequestBody()
        return request { inboxApiService.postUploadCombineFile("application/json", url, paramsJSON) }
    }


    override fun getFileUrl(auth: String, url: String): Flowable<InboxGetUrlAttachData?> =
        inboxApiService.getFileUrl(url)


    override suspend fun getCombineUrl(auth: String, url: String) =
        request { inboxApiService.getCombineUrl(url) }


    override suspend fun putData(auth: String, url: String) =
        request { inboxApiService.put(url) }


    override suspend fun putReportData(auth: String, url: String, reasonCode: String) =
        request {
            inboxApiService.putReport(
                url,
                ReportConversationData(reasonCode)
            )
        }


    override suspend fun getConversation(
        url: String,
    ) = request { inboxApiService.getConversation(url, getOffsetInHours().toString()) }

    override suspend fun getCoroutinePageData(auth: String, url: String): Result<PageData?> =
        request { inboxApiService.getCoroutines(url) }
}
