/*
 * Adds variant and color strings to the source and size inherited from SizedSourceData.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ColoredVariantData : SizedSourceData() {
    @SerializedName("variant") val variant: String? = null
    @SerializedName("color") val color: String? = null
}
