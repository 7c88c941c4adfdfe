/*
 * Builds QuestionnaireViewData from QuestionnaireData by copying the type and the three titles and
 * sending control, button and tracking through the injected mappers.
 * QuestionnaireSectionViewDataMapper calls it, and a null input returns null.
 */
package app.viewdata.mapper

import au.com.sollatra.myaccountmodule.ui.questionnaire.model.QuestionnaireViewData
import app.mapping.result.Mapper
import com.newrelic.agent.android.instrumentation.Instrumented
import myaccount.mapping.ButtonViewDataMapper
import questionnaire.QuestionnaireData
import tracking.TrackingViewDataMapper

@Instrumented
class QuestionnaireViewDataMapper(
    private var buttonViewDataMapper: ButtonViewDataMapper, private var controlViewDataMapper: ControlViewDataMapper, private var trackingViewDataMapper: TrackingViewDataMapper
) : Mapper<QuestionnaireViewData, QuestionnaireData> {

    override fun executeMapping(type: QuestionnaireData?): QuestionnaireViewData? {
        return type?.let { data ->
            QuestionnaireViewData(
                type = data.type,
                title = data.title,
                vehicleTitle = data.vehicleTitle,
                postTitle = data.postTitle,
                controlViewData = controlViewDataMapper.executeMapping(data.control),
                buttonViewData = buttonViewDataMapper.executeMapping(data.button),
                tracking = trackingViewDataMapper.executeMapping(data.tracking)
            )
        }
    }
}
