/*
 * Converts a survey config into SurveyTriggerVD by carrying its id, bypass-prompt flag and
 * properties map across, or returns null when the config is null.
 */
package app.thankyou

import survey.model.SurveyConfig
import au.com.sollatra.basemodule.util.Mapper
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SurveyMapper: Mapper<SurveyTriggerVD, SurveyConfig> {
    override fun executeMapping(type: SurveyConfig?): SurveyTriggerVD? {
        return type?.let {
            SurveyTriggerVD(type.surveyId, type.bypassPrompt, type.properties)
        }
    }

}
