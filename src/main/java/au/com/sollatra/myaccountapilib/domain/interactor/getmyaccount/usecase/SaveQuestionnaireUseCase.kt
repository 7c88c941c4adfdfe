/*
 * Saves one questionnaire answer and returns the outcome as a flow of view results. It hands the
 * repository's save call and a questionnaire section view-data mapper to the shared resultFlow
 * helper.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import app.form.data.QuestionnaireItemData
import app.viewdata.mapper.QuestionnaireSectionViewDataMapper
import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import app.result.ViewResult

@Instrumented
class SaveQuestionnaireUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private val saveQuestionnaireRespViewDataMapper: QuestionnaireSectionViewDataMapper,
) {
    fun saveQuestionnaire(
        apiVersion: String,
        path: String,
        answer: String,
    ): Flow<ViewResult<QuestionnaireItemData>> {
        // This method itself sends nothing; the save call is a lambda given to resultFlow together
        // with the mapper for its response.
        return resultFlow(
            networkCall = { getMyAccountRepository.saveQuestionnaire(apiVersion, path, answer) },
            mapper = saveQuestionnaireRespViewDataMapper,
        )
    }
}
