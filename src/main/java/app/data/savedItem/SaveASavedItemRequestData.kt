/*
 * Gson request body for saving an item, carrying only an optional networkId, which is settable
 * only through the constructor.
 */
package app.data.savedItem

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SaveASavedItemRequestData(
    @SuppressWarnings("unused")
    @SerializedName("networkId")
    private val networkId: String? = null
)
