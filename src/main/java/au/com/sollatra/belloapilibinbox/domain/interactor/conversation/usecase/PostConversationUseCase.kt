/*
 * Builds the Flowable that posts a message through the conversation repository and emits its
 * SuccessData; the thread executor and post-execution thread are only passed to the
 * FlowableUseCase base class, and this class supplies buildUseCaseObservable.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.SuccessData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.request.InboxPostRequestAttachData
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import au.com.sollatra.bellobasemodule.api.domain.executor.APIPostExecutionThread
import au.com.sollatra.bellobasemodule.api.domain.executor.APIThreadExecutor
import au.com.sollatra.bellobasemodule.api.domain.interactor.FlowableUseCase

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Flowable

/**
 * Use case implementation for post message.
 */
@Instrumented
open class PostConversationUseCase(private val conversationRepository: IConversationRepository,
                              threadExecutor: APIThreadExecutor,
                              postExecutionThread: APIPostExecutionThread)
    : FlowableUseCase<SuccessData, InboxPostRequestAttachData>(threadExecutor, postExecutionThread) {

    /**
     * params and its auth and url must be non-null, and if any is null a NullPointerException is
     * thrown here before the repository is called. params.params is passed through unchanged.
     */
    override fun buildUseCaseObservable(params: InboxPostRequestAttachData?): Flowable<SuccessData> {
        return conversationRepository.post(params?.auth!!, params.url!!, params.params)
    }
}
