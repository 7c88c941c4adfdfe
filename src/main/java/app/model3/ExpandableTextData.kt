/*
 * Text that can be shown shortened or in full. It has a label and a ScreenAction for each
 * direction, and its content is a TextStyleData.
 */
package app.model3

import app.screen.ScreenAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ExpandableTextData : BaseComponent() {
    @SerializedName("showMoreLabel") val showMoreLabel: String? = null
    @SerializedName("showLessLabel") val showLessLabel: String? = null
    @SerializedName("showMoreAction") val showMoreAction: ScreenAction? = null
    @SerializedName("showLessAction") val showLessAction: ScreenAction? = null
    /**
     * Null when the key is absent; this class supplies no default line count.
     */
    @SerializedName("compressedLines") val compressedLines: Int? = null
    @SerializedName("contentText") val contentText: TextStyleData? = null
}
