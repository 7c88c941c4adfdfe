package au.com.sollatra.basemodule.api.data.commons

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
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

    @SerializedName(value = "tracking", alternate = ["trackingData"])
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

    @SerializedName("template")
    var template: String? = null

    @SerializedName("impressionTrackings")
    var jaldaDor: List<JaldaDor>? = null
}
