/*
 * Read from editorial JSON by Gson; the table may carry HTML, child components or both, and
 * nothing here picks between them.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

/**
 * A table in an editorial.
 */
@Instrumented
class EditorialTableData : BaseComponent() {
    @SerializedName("htmlContent")
    val htmlContent: String? = null
    @SerializedName("children")
    val children: List<ChildModel>? = null
    /**
     * The padding maps keep the JSON's string keys and values as given, uninterpreted.
     */
    @SerializedName("columnPadding")
    val columnPadding: HashMap<String, String>? = null
    @SerializedName("rowPadding")
    val rowPadding: HashMap<String, String>? = null
}
