/*
 * Gson model combining a search text field with an optional segmented control; DrillDown uses it
 * as its toolbar.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SearchBar : ChildModel() {

    @SerializedName("searchTextField")
    val searchTextField: TextInputData? = null

    @SerializedName("segments")
    val segments: SegmentedControl? = null
}
