/*
 * Holds an action read by Gson from JSON: its type, URL, target, survey id, tracking data and
 * nested action data. As a TypeData subclass it is Java-serializable. Alternate names let a field
 * be read from either key spelling, while Gson writes only the first name.
 */
package au.com.sollatra.basemodule.api.data.commons

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class BaseActionData : TypeData() {

    @SerializedName(value = "actionType", alternate = ["ActionType"])
    var actionType: String? = null

    @SerializedName(value = "fieldType", alternate = ["FieldType"])
    var fieldType: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("actionData")
    var actionData: MerlinGenericActionData? = null

    /**
     * Stays false when the key is missing, because Gson builds the object through its no-argument
     * constructor, which runs this initializer.
     */
    @SerializedName(value = "bypassPrompt", alternate = ["BypassPrompt"])
    var bypassPrompt: Boolean = false

    @SerializedName(value = "surveyId", alternate = ["SurveyId"])
    var surveyId: String? = null

    @SerializedName(value = "tracking", alternate = ["trackingData"])
    var tracking: TrackingData? = null

    @SerializedName(value = "target", alternate = ["Target"])
    var target: String? = null

    @SerializedName(value = "glideAction", alternate = ["GlideAction"])
    var glideAction: String? = null

    @SerializedName(value = "clickTrackingUrls", alternate = ["ClickTrackingUrls"])
    var clickTrackingUrls: List<String>? = null
}
