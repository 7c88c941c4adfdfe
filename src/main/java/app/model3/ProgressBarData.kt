package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A progress bar in an editorial: its value out of a maximum, in a colour.
 */
@Instrumented
class ProgressBarData : BaseComponent() {
    @SerializedName("max")
    val max: Int? = null
    @SerializedName("value")
    val value: Float? = null
    @SerializedName("color")
    val color: String? = null
}
