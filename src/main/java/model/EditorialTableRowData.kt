package model

import app.model3.BaseComponent
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One row of an editorial table: its cells.
 */
@Instrumented
class EditorialTableRowData : BaseComponent() {
    @SerializedName("children")
    val children: List<ChildModel>? = null
}
