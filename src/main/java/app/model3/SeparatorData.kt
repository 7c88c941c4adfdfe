package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A separator line with its colour and spacing.
 */
@Instrumented
class SeparatorData : BaseComponent() {
    @SerializedName("color")
    val color: String? = null
    @SerializedName("spacing")
    val spacing: String? = null
}
