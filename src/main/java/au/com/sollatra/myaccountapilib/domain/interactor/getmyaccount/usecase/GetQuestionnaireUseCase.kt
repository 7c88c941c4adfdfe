/*
 * Builds the questionnaire for one vehicle as a flow of ViewResult holding QuestionnaireViewData.
 * It combines the repository's getQuestionnaire call with QuestionnaireViewDataMapper through
 * resultFlow.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.questionnaire.model.QuestionnaireViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import app.viewdata.mapper.QuestionnaireViewDataMapper
import app.result.ViewResult

@Instrumented
class GetQuestionnaireUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private val questionnaireViewDataMapper: QuestionnaireViewDataMapper
) {
    fun getQuestionnaire(
        apiVersion: String,
        vehicleId: String,
    ): Flow<ViewResult<QuestionnaireViewData>> {
        // apiVersion and vehicleId are passed through in that order. The lambda leaves the
        // repository call to whenever resultFlow invokes it, rather than making it here.
        return resultFlow({ getMyAccountRepository.getQuestionnaire(apiVersion, vehicleId) }, questionnaireViewDataMapper)
    }
}
