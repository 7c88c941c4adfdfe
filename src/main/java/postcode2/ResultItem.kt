package postcode2

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One entry of a result list: its label, its value and whether it is the selected one. A key
 * missing from the JSON leaves its field null.
 */
@Instrumented
class ResultItem {
    @SerializedName("label")
    var label: String? = null
        private set

    @SerializedName("value")
    var value: String? = null
        private set

    @SerializedName("selected")
    var selected: Boolean? = null
        private set
}
