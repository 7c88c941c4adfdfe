/*
 * Gson-mapped text fragment with a type, a value and an optional WebLinkAction; all fields are
 * mutable and null by default.
 */
package app.viewdata2

import au.com.sollatra.basemodule.api.data.renlevan.action.weblink.WebLinkAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TextFormatData(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("action")
    var action: WebLinkAction? = null
)
