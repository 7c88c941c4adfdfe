/*
 * Sends a combine-files request through the conversation repository without blocking the caller:
 * postCombineFiles unpacks the request's url and body, switches to the IO context from the
 * scheduler provider, and returns whatever the repository returns, including null.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.InboxPostFileAttachData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.request.InboxPostCombineRequestAttachData
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import au.com.sollatra.bellobasemodule.api.data.Result
import au.com.sollatra.bellobasemodule.api.domain.executor.BaseSchedulerProvider

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.withContext

@Instrumented
open class PostCombineFileConversationUseCase(
        private val conversationRepository: IConversationRepository,
        private val schedulerProvider: BaseSchedulerProvider
) {
    /**
     * Posts the combine files request on the IO dispatcher.
     */
    suspend fun postCombineFiles(params: InboxPostCombineRequestAttachData): Result<InboxPostFileAttachData>? {
        // withContext suspends the caller until the block finishes and returns the block's value,
        // so the result comes back on the caller's original context.
        return withContext(schedulerProvider.io) {
            conversationRepository.postCombineFiles(params.url, params.body)
        }
    }
}
