/*
 * A titled form section with optional collapse flags and a list of ControlData entries, filled by
 * Gson.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.controlForm

import au.com.sollatra.bellobasemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormSectionData : Section() {
    @SerializedName("title")
    var title: String? = null

    /**
     * Nullable, so null means the key was absent, which differs from an explicit false.
     */
    @SerializedName("isCollapsible")
    var isCollapsible: Boolean? = null

    @SerializedName("isCollapsed")
    var isCollapsed: Boolean? = null

    @SerializedName(value = "controls")
    var controls: List<ControlData>? = null

    /**
     * The JSON key is plural, but its value is read as one String.
     */
    @SerializedName("disclaimers")
    var disclaimer: String? = null

    /**
     * Recursive: a section can hold another FormSectionData with its own controls and disclaimers,
     * nested as deep as the payload goes.
     */
    @SerializedName(value = "disclaimerSection")
    var disclaimerSection: FormSectionData? = null
}
