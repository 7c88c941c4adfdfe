/*
 * Loads conversation data through the repository inside the scheduler provider's io context. It
 * works either from a conversation id or from an explicit auth and url pair.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationData
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import au.com.sollatra.bellobasemodule.api.data.Result
import au.com.sollatra.bellobasemodule.api.data.commons.PageData
import au.com.sollatra.bellobasemodule.api.domain.executor.BaseSchedulerProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext

@Instrumented
class GetConversationCoroutineUseCase(
    private val conversationRepository: IConversationRepository,
    private val schedulerProvider: BaseSchedulerProvider
) {

    suspend fun getConversation(conversationId: String) : Result<ConversationData?> {
        // For id abc the url is messages/api/v2/conversations/abc/messages?limit=1000. The id is
        // concatenated without encoding, and no auth value is passed.
        val url = "messages/api/v2/conversations/" + conversationId + "/messages" +
            "?limit=1000"

        return withContext(schedulerProvider.io) { conversationRepository.getConversation(url)}
    }

    /**
     * A null pair throws NullPointerException at !! before the repository is called. first is
     * passed as auth and second as url.
     */
    suspend fun getConversation(params: Pair<String, String>?) : Result<PageData?> =
        withContext(schedulerProvider.io) {conversationRepository.getCoroutinePageData(params?.first!!, params.second) }
}
