/*
 * Places one component, content, against another, child, with a position string and an icon source
 * string.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OverlayData : BaseComponent() {
    @SerializedName("child") val child: BaseComponent? = null
    @SerializedName("content") val content: BaseComponent? = null
    @SerializedName("position") val position: String? = null
    @SerializedName("iconSource") val iconSource: String? = null
}
