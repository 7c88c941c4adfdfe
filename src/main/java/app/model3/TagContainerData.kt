/*
 * Holds a tag container parsed from JSON by Gson: selectable chips, a variant and a row limit,
 * each null when its key is absent.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A container of tags.
 */
@Instrumented
class TagContainerData : BaseComponent() {
    @SerializedName("id")
    val id: String? = null
    @SerializedName("variant")
    val variant: String? = null
    @SerializedName("maxDisplayRows")
    val maxDisplayRows: Int? = null
    @SerializedName("children")
    val children: List<SelectableChipData>? = null
}
