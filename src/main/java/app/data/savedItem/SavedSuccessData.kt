/*
 * Gson model for a save result, holding a private result string and a mutable message.
 */
package app.data.savedItem

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SavedSuccessData(
    @SuppressWarnings("unused")
    @SerializedName("result")
    private val result: String? = null

) {
    /**
     * Declared in the body, so data-class equals, hashCode, toString and copy ignore it.
     */
    var message: String? = null
}
