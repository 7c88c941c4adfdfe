/*
 * Wraps one child component with an id and two strings, postBackUrl and postBack. Each is null
 * when absent.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PostBackContainerData : BaseComponent() {
    @SerializedName("id") val id: String? = null
    @SerializedName("postBackUrl") val postBackUrl: String? = null
    @SerializedName("postBack") val postBack: String? = null
    @SerializedName("child") val child: BaseComponent? = null
}
