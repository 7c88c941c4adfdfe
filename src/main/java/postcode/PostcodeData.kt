/*
 * Gson model with an optional postcode read from the "postcode" key.
 */
package postcode

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PostcodeData {

    @SerializedName("postcode")
    val postcode: String? = null
}
