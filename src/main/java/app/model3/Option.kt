/*
 * Gson model for one selectable label and value pair; disabled defaults to false when the key is
 * missing.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class Option(
    @SerializedName("label")
    val label: String? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("disabled")
    val disabled: Boolean = false
)
