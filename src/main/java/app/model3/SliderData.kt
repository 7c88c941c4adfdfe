/*
 * Describes a slider parsed from JSON by Gson: its ids, heading, styled label, the options it
 * moves over, and flags for range, stepping and disabled state. Absent keys stay null.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A slider (single value or range) over a list of options.
 */
@Instrumented
class SliderData : BaseComponent() {
    @SerializedName("id")
    val id: String? = null
    @SerializedName("formId")
    val formId: String? = null
    @SerializedName("heading")
    val heading: String? = null
    @SerializedName("label")
    val label: TextStyleData? = null
    @SerializedName("listOptions")
    val listOptions: List<SliderOptionData>? = null
    /**
     * A null flag is distinct from false here, so whoever reads the flags must choose a default.
     */
    @SerializedName("isRange")
    val isRange: Boolean? = null
    @SerializedName("isStepped")
    val isStepped: Boolean? = null
    @SerializedName("isDisabled")
    val isDisabled: Boolean? = null
    @SerializedName("variant")
    val variant: String? = null
}
