/*
 * Pairs the next questionnaire page with its tracking; as a plain class it compares by identity.
 */
package questionnaire

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData

import com.google.gson.annotations.SerializedName

class NextPageData {
    @SerializedName("nextPage")
    var nextPage: QuestionnaireData? = null

    @SerializedName("tracking")
    var tracking: TrackingData? = null
}
