/*
 * Describes a thank-you screen payload: a title, close button, navigation type, conversion
 * tracker, nested sections, a status block and an optional survey config. All of these are
 * read-only outside the class and are filled from JSON by Gson.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.thankyou.model.response

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import survey.model.SurveyConfig

@Instrumented
class ThankyouData : Section() {
    @SerializedName("closeButton")
    var closeButton: String? = null
        private set

    @SerializedName("conversionTracker")
    var conversionTracker: String? = null
        private set

    @SerializedName("navigationType")
    var navigationType: String? = null
        private set

    @SerializedName("sections")
    var sections: List<au.com.sollatra.basemodule.api.data.commons.Section>? = null
        private set

    /**
     * The JSON key is status while the property is statusData, so keep the key if the property is
     * renamed.
     */
    @SerializedName("status")
    var statusData: StatusData? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("triggerSurvey")
    var triggerSurvey: SurveyConfig? = null
        private set
}
