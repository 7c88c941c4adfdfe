/*
 * Describes a button read from JSON by Gson: the text it shows, its style and tooltip, and the
 * action and event tracking it carries. The fields are read-only to callers. Gson fills them by
 * reflection, so each stays null when its key is missing.
 */
package au.com.sollatra.basemodule.api.data.commons

import au.com.sollatra.basemodule.api.data.commons.style.StyleBaseData
import au.com.sollatra.basemodule.api.data.commons.tracking.eventTrackings.EventTrackingsData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
open class ButtonData: Serializable {

    @SerializedName("action", alternate = ["Action"])
    val action: BaseActionData? = null

    @SerializedName("title", alternate = ["Title", "Label", "label", "Text"])
    val title: String? = null

    @SerializedName("style", alternate = ["Style"])
    val style: StyleBaseData? = null

    @SerializedName("tooltipText")
    val tooltipText: String? = null

    @SerializedName("type")
    val type: String? = null

    @SerializedName("stylingId")
    val stylingId: String? = null

    @SerializedName("eventTrackings")
    val eventTrackings: EventTrackingsData? = null
}
