package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One option of a slider: its label and value.
 */
@Instrumented
class SliderOptionData : BaseComponent() {
    @SerializedName("label")
    val label: String? = null
    @SerializedName("value")
    val value: String? = null
}
