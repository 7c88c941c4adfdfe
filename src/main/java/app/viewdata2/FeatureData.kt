/*
 * Gson-mapped pair of an icon name and a text, both optional and null by default.
 */
package app.viewdata2

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FeatureData(
    @SerializedName("iconName")
    val iconName: String? = null,
    @SerializedName("text")
    val text: String? = null
)
