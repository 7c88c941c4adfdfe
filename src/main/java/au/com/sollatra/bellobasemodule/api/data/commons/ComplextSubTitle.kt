/*
 * Holds a subtitle's text and its Style; both are read-only vals that stay null unless Gson sets
 * them from JSON.
 */
package au.com.sollatra.bellobasemodule.api.data.commons

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ComplextSubTitle {
    @SerializedName(value = "text")
    val text: String? = null
    @SerializedName(value = "style")
    val style: Style? = null
}
