package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A section with a header and a stack of items.
 */
@Instrumented
class StackSectionData : BaseComponent() {
    @SerializedName("id")
    val id: String? = null
    @SerializedName("header")
    val header: ChildModel? = null
    @SerializedName("items")
    val items: List<ChildModel>? = null
}
