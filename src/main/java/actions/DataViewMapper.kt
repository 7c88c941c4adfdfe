/*
 * Copies a SurveyConfig into a TQDataViewData field by field and gives null for null input.
 * surveyUrl is stored as url, and a null silo becomes an empty string rather than null.
 */
package actions

import app.model3.SurveyConfig
import com.sollatra.torq_android_shared.widget.listing.TQDataViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DataViewMapper {

    fun mapDataView(data: SurveyConfig?): TQDataViewData? {
        data?.let {
            return TQDataViewData(
                surveyId = it.surveyId,
                bypassPrompt = it.bypassPrompt,
                properties = it.properties,
                screenId = it.screenId,
                id = it.id,
                url = it.surveyUrl,
                silo = it.silo.orEmpty()
            )
        }
        return null
    }
}
