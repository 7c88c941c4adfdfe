/*
 * Describes an action that Gson fills from JSON on top of what TypeData holds; most keys also
 * accept a capitalised variant such as ActionType or Target.
 */
package au.com.sollatra.bellobasemodule.api.data.commons

import au.com.sollatra.bellobasemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class BaseActionData : TypeData() {
    @SerializedName(value = "actionType", alternate = ["ActionType"])
    var actionType: String? = null

    @SerializedName(value = "url")
    var url: String? = null

    @SerializedName(value = "target", alternate = ["Target"])
    var target: String? = null

    /**
     * A MutableList, so callers can add or remove URLs after parsing; it stays null, not empty,
     * when the key is absent.
     */
    @SerializedName(value = "clickTrackingUrls", alternate = ["ClickTrackingUrls"])
    var clickTrackingUrls: MutableList<String>? = null

    /**
     * Filled from either tracking or trackingData.
     */
    @SerializedName(value = "tracking", alternate = ["trackingData"])
    var tracking: TrackingData? = null
}
