/*
 * Reports a conversation with a reason code and exposes the outcome as a cold Flow of states.
 * Collecting it emits Loading, calls the repository's putReportData with auth, url and reasonCode,
 * then emits either a mapped SuccessDataView or an Error. The steps match PutConversationUseCase
 * except for the extra reason code.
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

/**
 * Use case implementation for put report.
 */
@Instrumented
class PutReportConversationUserCase(
        private val conversationRepository: IConversationRepository,
        private val successDataViewMapper: SuccessDataViewMapper
) {

    /**
     * Puts a report and emits its state.
     */
    suspend fun putReportData(auth: String, url: String, reasonCode: String): Flow<State<SuccessDataView>>? = flow {
        // Loading goes out before the network call so a collector can show progress; the call
        // itself starts only on collection, not when putReportData is invoked.
        emit(State.Loading)
        when (val result = conversationRepository.putReportData(auth, url, reasonCode)) {
            is Result.Success -> {
                // A Success whose data is not a SuccessData throws ClassCastException, which ends
                // the flow with an exception rather than an Error state.
                val successDataView = successDataViewMapper.executeMapping(result.data as SuccessData)
                emit(State.Success(successDataView))
            }
            is Result.Error -> {
                val errorReport = handleAPIErrorResponse(context, result.exception)
                // The message comes from the error report when one is produced, and the original
                // exception stays attached as the cause.
                emit(State.Error(Exception(errorReport?.errorMessage, result.exception)))
            }
        }
    }
}
