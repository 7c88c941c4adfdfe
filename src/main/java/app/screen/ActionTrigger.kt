/*
 * Gson model of a trigger's type, key, SurveyConfig data and tracking event. Gson sets these
 * null-initialised vals by reflection.
 */
package app.screen

import app.analytics.AnalyticsEvent
import app.model3.SurveyConfig
import com.google.gson.annotations.SerializedName

class ActionTrigger {
    @SerializedName("type") val type: String? = null
    @SerializedName("key") val key: String? = null
    @SerializedName("data") val data: SurveyConfig? = null
    @SerializedName("tracking") val tracking: AnalyticsEvent? = null
}
