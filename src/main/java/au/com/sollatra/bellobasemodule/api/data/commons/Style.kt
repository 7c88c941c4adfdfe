/*
 * Gson model with one read-only, nullable textColour field set by deserialization.
 */
package au.com.sollatra.bellobasemodule.api.data.commons

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class Style {
    @SerializedName("textColour")
    val textColour: String? = null
}
