package au.com.sollatra.bellobasemodule.api.data.commons

import au.com.sollatra.bellobasemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One section of a page as the API sends it. sectionType tells which kind it is; the other fields
 * say how it is framed and tracked. Each kind of section extends it with its own content.
 */
@Instrumented
open class Section : TypeData() {
    @SerializedName(value = "sectionType", alternate = ["SectionType"])
    var sectionType: String? = null

    @SerializedName("isFormSection")
    var isFormSection: Boolean = false

    // Only "tracking": sections of their own (the inbox's add-message) name a "trackingData" field.
    @SerializedName("tracking")
    var tracking: TrackingData? = null

    @SerializedName("backgroundColour")
    var backgroundColour: String? = null

    @SerializedName("separatorType")
    var separatorType: String? = null

    @SerializedName("separatorColour")
    var separatorColour: String? = null

    @SerializedName("paddingType")
    var paddingType: String? = null

    @SerializedName("viewTrackingUrl")
    var viewTrackingUrl: String? = null

    @SerializedName("impressionTrackings")
    var impressionTrackings: List<JaldaDor>? = null
}
