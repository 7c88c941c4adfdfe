package model

import app.model3.BaseComponent
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The body of an editorial table: its rows.
 */
@Instrumented
class EditorialTableBodyData : BaseComponent() {
    @SerializedName("children")
    val children: List<ChildModel>? = null
}
