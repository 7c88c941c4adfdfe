/*
 * Holds an editorial's tag chips as parsed from JSON; a missing "children" key leaves the list
 * null.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The tags of an editorial.
 */
@Instrumented
class EditorialTagData : BaseComponent() {
    @SerializedName("children")
    val children: List<SelectableChipData>? = null
}
