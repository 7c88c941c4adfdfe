/*
 * Wraps the repository's put call in a cold Flow of UI states. Nothing is sent until the Flow is
 * collected; then it emits Loading, runs putData, and emits either Success with the response
 * mapped to a SuccessDataView or Error with a readable message. Each new collection repeats the
 * request.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.SuccessData
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import au.com.sollatra.bellobasemodule.context
import au.com.sollatra.bellobasemodule.api.data.Result
import au.com.sollatra.bellobasemodule.extension.handleAPIErrorResponse
import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.SuccessDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SuccessDataView

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Instrumented
open class PutConversationUseCase(
        private val conversationRepository: IConversationRepository,
        private val successDataViewMapper: SuccessDataViewMapper
) {
    suspend fun putData(auth: String, url: String): Flow<State<SuccessDataView>>? = flow {
        emit(State.Loading)
        // The when matches only Success and Error. Success data is cast to SuccessData, so any
        // other payload type throws ClassCastException inside the flow instead of producing an
        // Error state.
        when (val result = conversationRepository.putData(auth, url)) {
            is Result.Success -> {
                val successDataView = successDataViewMapper.executeMapping(result.data as SuccessData)
                emit(State.Success(successDataView))
            }
            is Result.Error -> {
                // handleAPIErrorResponse builds a report from the exception using the shared
                // context. If it yields null or no message, the emitted Exception has a null
                // message but still keeps the original exception as its cause.
                val errorReport = handleAPIErrorResponse(context, result.exception)
                emit(State.Error(Exception(errorReport?.errorMessage, result.exception)))
            }
        }
    }
}
