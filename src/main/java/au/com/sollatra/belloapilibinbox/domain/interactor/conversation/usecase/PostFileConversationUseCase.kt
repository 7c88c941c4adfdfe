/*
 * Builds the Flowable that uploads a file through the conversation repository and emits the
 * repository's file attach data; the executor and post-execution thread are only passed to the
 * FlowableUseCase base class.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.InboxPostFileAttachData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.request.InboxPostFileRequestAttachData
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import au.com.sollatra.bellobasemodule.api.domain.executor.APIPostExecutionThread
import au.com.sollatra.bellobasemodule.api.domain.executor.APIThreadExecutor
import au.com.sollatra.bellobasemodule.api.domain.interactor.FlowableUseCase

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Flowable

@Instrumented
open class PostFileConversationUseCase(private val conversationRepository: IConversationRepository,
                                  threadExecutor: APIThreadExecutor,
                                  postExecutionThread: APIPostExecutionThread)
    : FlowableUseCase<InboxPostFileAttachData, InboxPostFileRequestAttachData>(threadExecutor, postExecutionThread) {

    /**
     * The request must carry params plus non-null auth, url, file and mimeType. Arguments are
     * evaluated left to right, so the first null among them throws NullPointerException here and
     * the repository's postFile is never reached.
     */
    override fun buildUseCaseObservable(params: InboxPostFileRequestAttachData?): Flowable<InboxPostFileAttachData> {
        return conversationRepository.postFile(params?.auth!!, params.url!!, params.file!!, params.mimeType!!)
    }
}
