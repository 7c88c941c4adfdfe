/*
 * Declares the conversation operations that the inbox use cases call. The RxJava methods return
 * Flowable streams for loading pages, posting form params, uploading a file and fetching a file
 * URL. The suspend methods return Result for combine URLs, combined uploads, conversations, pages
 * and the two auth-plus-url updates. Most methods take an auth value and a url. postCombineFiles
 * and getConversation take no auth.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.SuccessData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.InboxGetCombineUrlAttachData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.InboxGetUrlAttachData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.InboxPostFileAttachData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationData
import au.com.sollatra.bellobasemodule.api.data.Result
import au.com.sollatra.bellobasemodule.api.data.commons.PageData
import au.com.sollatra.belloinboxmodule.model.CombineRequest
import au.com.sollatra.belloretailbasemodule.api.dependency.Repository
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Flowable
import java.io.File

@Instrumented
interface IConversationRepository : Repository {

    fun getPage(auth: String, url: String): Flowable<PageData>

    /**
     * Values in params may be null.
     */
    fun post(
        auth: String,
        url: String,
        params: Map<String, String?>
    ): Flowable<SuccessData>

    fun postFile(
        auth: String,
        url: String,
        file: File,
        mimeType: String
    ): Flowable<InboxPostFileAttachData>

    fun getFileUrl(
        auth: String,
        url: String
    ): Flowable<InboxGetUrlAttachData?>

    /**
     * Suspending counterpart to the URL lookups. Its payload may be null inside the Result.
     */
    suspend fun getCombineUrl(
        auth: String,
        url: String
    ): Result<InboxGetCombineUrlAttachData?>

    /**
     * The body is a CombineRequest rather than a file, and no auth value is passed.
     */
    suspend fun postCombineFiles(
        url: String,
        body: CombineRequest
    ): Result<InboxPostFileAttachData>

    /**
     * GetConversationCoroutineUseCase passes a relative messages path ending in limit=1000 here.
     */
    suspend fun getConversation(url: String): Result<ConversationData?>

    /**
     * Suspending form of getPage whose PageData may be null inside the Result.
     */
    suspend fun getCoroutinePageData(auth: String, url: String): Result<PageData?>

    suspend fun putData(auth: String, url: String): Result<SuccessData?>

    /**
     * reasonCode is sent together with the auth and url.
     */
    suspend fun putReportData(auth: String, url: String, reasonCode: String): Result<SuccessData?>
}
