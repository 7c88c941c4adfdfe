package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A tag in an editorial.
 */
@Instrumented
class EditorialTagData : BaseComponent() {
    @SerializedName("children")
    val children: List<ChildModel>? = null
}
