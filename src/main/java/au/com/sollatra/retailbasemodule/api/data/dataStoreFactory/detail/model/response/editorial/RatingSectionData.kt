/*
 * A section pairing overall base and rating values with a list of Item entries, plus a heading, a
 * subheading and a collapse flag. The ints default to 0 and the flag to false when their keys are
 * missing.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RatingSectionData : Section() {
    @SerializedName("collapse")
    val collapse: Boolean = false
    @SerializedName("heading")
    val heading: String? = null
    @SerializedName("items")
    val items: List<Item>? = null
    /**
     * Because the default is 0, a missing overallBase cannot be told apart from an explicit 0 sent
     * in the JSON.
     */
    @SerializedName("overallBase")
    val overallBase: Int = 0
    @SerializedName("overallRating")
    val overallRating: Int = 0
    @SerializedName("subHeading")
    val subHeading: String? = null
}
