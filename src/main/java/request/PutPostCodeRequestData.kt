/*
 * Gson request body carrying suburb, postcode and state under matching JSON keys. Each field
 * defaults to null, so any subset may be set.
 */
package request

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PutPostCodeRequestData(
    @SerializedName("suburb")
    private val suburb: String? = null,
    @SerializedName("postcode")
    private val postcode: String? = null,
    @SerializedName("state")
    private val state: String? = null
)
