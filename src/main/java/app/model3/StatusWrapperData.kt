/*
 * Wraps one child component with a status string; this class checks no allowed values.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class StatusWrapperData : BaseComponent() {
    @SerializedName("status") val status: String? = null
    @SerializedName("child") val child: BaseComponent? = null
}
