/*
 * Gson model for survey settings: silo, id, screen and survey ids, string properties and a bypass
 * flag; unlike the other models here, it does not extend ChildModel.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SurveyConfig {
    @SerializedName("silo")
    val silo: String? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("properties")
    val properties: HashMap<String, String>? = null

    @SerializedName("bypassPrompt")
    val bypassPrompt: Boolean? = null

    @SerializedName("screenId")
    val screenId: String? = null

    @SerializedName("surveyId")
    val surveyId: String? = null

    /**
     * The JSON key url fills surveyUrl.
     */
    @SerializedName("url")
    val surveyUrl: String? = null
}
