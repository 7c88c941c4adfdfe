/*
 * Plugs the repository's page request into the FlowableUseCase base, which receives the thread
 * executor and post-execution thread. This class only builds the Flowable from an auth and url
 * pair.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import au.com.sollatra.bellobasemodule.api.data.commons.PageData
import au.com.sollatra.bellobasemodule.api.domain.executor.APIPostExecutionThread
import au.com.sollatra.bellobasemodule.api.domain.executor.APIThreadExecutor
import au.com.sollatra.bellobasemodule.api.domain.interactor.FlowableUseCase
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Flowable

@Instrumented
open class GetConversationUseCase(
    private val conversationRepository: IConversationRepository,
    threadExecutor: APIThreadExecutor,
    postExecutionThread: APIPostExecutionThread
) : FlowableUseCase<PageData, Pair<String, String>>(threadExecutor, postExecutionThread) {

    /**
     * A null params throws NullPointerException at !! while the Flowable is being built. first is
     * passed as auth and second as url.
     */
    override fun buildUseCaseObservable(params: Pair<String, String>?): Flowable<PageData> =
        conversationRepository.getPage(params?.first!!, params.second)
}
