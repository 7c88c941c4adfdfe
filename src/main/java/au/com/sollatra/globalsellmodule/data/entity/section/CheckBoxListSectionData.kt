/*
 * Holds a Gson-parsed checkbox list made of nested checkbox sections plus validators.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.ValidatorsItemData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * validators is a var inside a data class, so reassigning it changes equals and hashCode.
 */
@Instrumented
data class CheckBoxListSectionData(
    @SerializedName("checkboxes")
    val checkboxes: List<Section>? = null,
    @SerializedName("validators")
    var validators: List<ValidatorsItemData>? = null
) : Section() {
}
