/*
 * Gson model for a save response, holding a private savedItemId plus a mutable lastSavedItemId.
 */
package app.data.savedItem

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SaveASavedItemData(
    @SuppressWarnings("unused")
    @SerializedName("savedItemId")
    private val savedItemId: String? = null
) {
    /**
     * Declared in the body, so data-class equals, hashCode, toString and copy ignore it.
     */
    var lastSavedItemId: String? = null
}
