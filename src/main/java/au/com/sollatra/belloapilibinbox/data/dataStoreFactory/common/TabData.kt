package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common

import au.com.sollatra.bellobasemodule.api.data.commons.Section
import au.com.sollatra.bellobasemodule.api.data.commons.tracking.TrackingData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * One tab of the conversation list; tabKey ("selling"/"buying") picks the concrete type.
 */
@Instrumented
open class TabData : Serializable {
    @SerializedName("tabKey")
    var tabKey: String? = null

    @SerializedName("tabText")
    var tabText: String? = null

    @SerializedName("selected")
    var selected: Boolean? = null

    @SerializedName("content")
    var content: List<Section>? = null

    @SerializedName(value = "trackingData", alternate = ["tracking"])
    var trackingData: TrackingData? = null
}
