/*
 * Describes one collapsible section: a title, an optional prefix icon name, child components, and
 * wrapped actions for collapsing and expanding.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ExpandableSectionData : BaseComponent() {
    @SerializedName("id") val id: String? = null
    @SerializedName("title") val title: String? = null
    @SerializedName("children") val children: List<BaseComponent>? = null
    @SerializedName("prefixIconName") val prefixIconName: String? = null
    /**
     * Because this is ActionWrapperData rather than ScreenAction, the action sits one object
     * deeper in the JSON.
     */
    @SerializedName("collapse") val collapse: ActionWrapperData? = null
    @SerializedName("expand") val expand: ActionWrapperData? = null
}
