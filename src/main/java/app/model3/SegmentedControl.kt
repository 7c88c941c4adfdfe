/*
 * Gson model for a segmented selector: an id, its Option segments, the currently selected value, a
 * width and the action to run.
 */
package app.model3

import app.screen.ScreenAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SegmentedControl : ChildModel() {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("segments")
    val segments: List<Option>? = null

    @SerializedName("value")
    val value: String? = null

    @SerializedName("action")
    val action: ScreenAction? = null

    @SerializedName("width")
    val width: String? = null
}
