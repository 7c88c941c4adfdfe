/*
 * Describes a button that Gson fills from JSON, linking its label to a BaseActionData action,
 * StyleData styling and EventTrackingsData. It is open and Serializable, so it can be subclassed
 * and written with Java serialization.
 */
package au.com.sollatra.bellobasemodule.api.data.commons

import au.com.sollatra.bellobasemodule.api.data.commons.style.StyleData
import au.com.sollatra.bellobasemodule.api.data.commons.tracking.eventTrackings.EventTrackingsData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
open class ButtonData : Serializable {

    /**
     * Any of five keys fills title: title, Title, Label, label or Text.
     */
    @SerializedName(value = "title", alternate = ["Title", "Label", "label", "Text"])
    var title: String? = null

    @SerializedName("tooltipText")
    var tooltipText: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("stylingId")
    var stylingId: String? = null

    @SerializedName(value = "action", alternate = ["Action"])
    var action: BaseActionData? = null

    @SerializedName(value = "style", alternate = ["Style"])
    var style: StyleData? = null

    @SerializedName("eventTrackings")
    var eventTrackings: EventTrackingsData? = null
}
