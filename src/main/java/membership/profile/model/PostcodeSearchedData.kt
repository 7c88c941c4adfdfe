/*
 * Holds one postcode search result: suburb, state, postcode and the string shown for it. Defaults
 * on every parameter give Kotlin a no-arg constructor for Gson.
 */
package membership.profile.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PostcodeSearchedData(
    @SerializedName("suburb")
    val suburb: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("postcode")
    val postcode: String? = null,
    @SerializedName("displayValue")
    val displayValue: String? = null
){
    /**
     * Prints all four fields under a fixed label instead of the generated data-class text.
     */
    override fun toString(): String {
        return "PostCodeSearchedData(suburb=$suburb, state=$state, postcode=$postcode, displayValue=$displayValue)"
    }
}
