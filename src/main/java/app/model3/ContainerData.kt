/*
 * Groups an ordered list of child components with a variant string and one extra adornment
 * component.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ContainerData: BaseComponent() {
    @SerializedName("children") val children: List<BaseComponent>? = null
    @SerializedName("variant") val variant: String? = null
    @SerializedName("adornment") val adornment: BaseComponent? = null
}
