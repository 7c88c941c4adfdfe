/*
 * Gson-mapped survey settings: an id, a flag to skip the prompt and string properties, each null
 * when missing from the JSON.
 */
package survey.model

import com.google.gson.annotations.SerializedName

class SurveyConfig(
    @SerializedName("surveyId")
    val surveyId: String? = null,
    @SerializedName("bypassPrompt")
    val bypassPrompt: Boolean? = null,
    @SerializedName("properties")
    val properties: HashMap<String, String>? = null
)
