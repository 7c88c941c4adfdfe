/*
 * Holds a group of collapsible sections read by Gson from JSON. Each key fills one nullable
 * property, and a key missing from the input leaves that property null.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AccordionData : BaseComponent() {
    @SerializedName("id") val id: String? = null
    /**
     * Declared as ExpandableSectionData rather than BaseComponent, so Gson builds each entry as
     * that class.
     */
    @SerializedName("children") val children: List<ExpandableSectionData>? = null
    @SerializedName("size") val size: String? = null
    @SerializedName("multiple") val multiple: Boolean? = null
    @SerializedName("noPadX") val noPadX: Boolean? = null
    @SerializedName("initiallyOpened") val initiallyOpened: List<String>? = null
}
