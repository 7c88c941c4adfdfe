/*
 * Maps NextPageData into QuestionnaireItemData by sending its tracking and next page through their
 * mappers. A null input yields null.
 */
package app.viewdata.mapper

import app.form.data.QuestionnaireItemData
import app.mapping.result.Mapper
import com.newrelic.agent.android.instrumentation.Instrumented
import questionnaire.NextPageData
import tracking.TrackingViewDataMapper

@Instrumented
class QuestionnaireSectionViewDataMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val questionnaireViewDataMapper: QuestionnaireViewDataMapper
) : Mapper<QuestionnaireItemData, NextPageData> {

    override fun executeMapping(type: NextPageData?): QuestionnaireItemData? {
        return type?.let {
            // The arguments are positional: converted tracking first, then the questionnaire built
            // by QuestionnaireViewDataMapper, which in turn uses ControlViewDataMapper.
            QuestionnaireItemData(
                trackingViewDataMapper.executeMapping(type.tracking),
                questionnaireViewDataMapper.executeMapping(type.nextPage)
            )
        }
    }
}
