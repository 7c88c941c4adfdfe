package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Editorial content collapsed after a number of children until expanded.
 */
@Instrumented
class EditorialCollapseData : BaseComponent() {
    @SerializedName("children")
    val children: List<ChildModel>? = null
    @SerializedName("threshold")
    val threshold: Double? = null
    @SerializedName("collapsed")
    val collapsed: Boolean? = null
}
