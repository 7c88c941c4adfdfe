/*
 * An ordered list of child components with id, variant and alignment strings and a bottom-margin
 * flag.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class StackData : BaseComponent() {
    @SerializedName("id") val id: String? = null
    @SerializedName("children") val children: List<BaseComponent>? = null
    @SerializedName("variant") val variant: String? = null
    @SerializedName("alignment") val alignment: String? = null
    /**
     * A non-null Boolean that defaults to false, so an absent key leaves false rather than null.
     */
    @SerializedName("withMarginBottom") val withMarginBottom: Boolean = false
}
