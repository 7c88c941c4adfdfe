/*
 * A section holding a heading, a list of bullet strings and a text colour, each filled by Gson
 * from the named JSON key.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BulletedListSectionData : Section() {
    /**
     * This stays false when the JSON omits the key, because Gson only sets fields that are present
     * in the input.
     */
    @SerializedName("collapse")
    val collapse: Boolean = false
    @SerializedName("heading")
    val heading: String? = null
    @SerializedName("items")
    val items: List<String>? = null
    @SerializedName("textColor")
    val textColor: String? = null
}
