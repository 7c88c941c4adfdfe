/*
 * Builds a file URL lookup Flowable inside the FlowableUseCase base, which is given the thread
 * executor and post-execution thread. Emitted values may be null, matching the repository's
 * getFileUrl type.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.InboxGetUrlAttachData
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import au.com.sollatra.bellobasemodule.api.domain.executor.APIPostExecutionThread
import au.com.sollatra.bellobasemodule.api.domain.executor.APIThreadExecutor
import au.com.sollatra.bellobasemodule.api.domain.interactor.FlowableUseCase
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Flowable

@Instrumented
open class GetFileUrlConversationUseCase(
    private val conversationRepository: IConversationRepository,
    threadExecutor: APIThreadExecutor,
    postExecutionThread: APIPostExecutionThread
) : FlowableUseCase<InboxGetUrlAttachData?, Pair<String, String>>(threadExecutor, postExecutionThread) {

    /**
     * params must be non-null, or !! throws NullPointerException during building. first goes to
     * the repository as auth and second as url.
     */
    override fun buildUseCaseObservable(params: Pair<String, String>?): Flowable<InboxGetUrlAttachData?> =
        conversationRepository.getFileUrl(params?.first!!, params.second)
}
