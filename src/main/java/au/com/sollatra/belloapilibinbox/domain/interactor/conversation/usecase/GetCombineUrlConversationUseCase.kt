/*
 * Fetches combine URL attachment data by running the repository's suspend getCombineUrl inside the
 * io context supplied by schedulerProvider, then returning its Result unchanged.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.InboxGetCombineUrlAttachData
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import au.com.sollatra.bellobasemodule.api.data.Result
import au.com.sollatra.bellobasemodule.api.domain.executor.BaseSchedulerProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext

@Instrumented
open class GetCombineUrlConversationUseCase(
    private val conversationRepository: IConversationRepository,
    private val schedulerProvider: BaseSchedulerProvider
) {

    /**
     * params.first is passed as auth and params.second as url, matching the repository's argument
     * order. A swapped pair would send the url as the auth value.
     */
    suspend fun getCombineUrl(params: Pair<String, String>): Result<InboxGetCombineUrlAttachData?> =
        withContext(schedulerProvider.io) {
            conversationRepository.getCombineUrl(params.first, params.second)
        }
}
