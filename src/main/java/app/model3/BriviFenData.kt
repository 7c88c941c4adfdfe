/*
 * Holds a list of TQBriviFenItemData with a current index, plus separate components for exit,
 * prev, next, zoom controls and related content.
 */
package app.model3

import com.sollatra.torq_android_shared.api.model.TQBriviFenItemData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BriviFenData : BaseComponent() {
    /**
     * Nullable with no default, so a missing key gives null rather than 0.
     */
    @SerializedName("currentIndex") val currentIndex: Int? = null
    @SerializedName("relatedContent") val relatedContent: BaseComponent? = null
    @SerializedName("items") val items: List<TQBriviFenItemData>? = null
    @SerializedName("exit") val exit: BaseComponent? = null
    @SerializedName("prev") val prev: BaseComponent? = null
    @SerializedName("next") val next: BaseComponent? = null
    @SerializedName("zoomControls") val zoomControls: List<BaseComponent>? = null
}
