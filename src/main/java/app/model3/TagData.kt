/*
 * A tag with id, label, size and icon strings, and a nullable showClose flag, so an absent key
 * means null rather than false.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TagData : BaseComponent() {
    @SerializedName("id") val id: String? = null
    @SerializedName("label") val label: String? = null
    @SerializedName("showClose") val showClose: Boolean? = null
    @SerializedName("size") val size: String? = null
    @SerializedName("icon") val icon: String? = null
}
