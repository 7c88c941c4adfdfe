package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.ErrorMessagesItemData
import au.com.sollatra.globalsellmodule.data.entity.ValidatorsItemData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Gson-parsed checkbox section. Every field is nullable with a null default, so a missing key
 * stays null. A null isSelected differs from false, and dalsaVoTitle nests another Section.
 */
@Instrumented
data class UiImgCheckboxSectionData(
    @SerializedName("submitKey")
    val submitKey : String? = null,
    @SerializedName("validators")
    val validators : List<ValidatorsItemData>? = null,
    @SerializedName("isSelected")
    val isSelected: Boolean? = null,
    @SerializedName("title")
    val title : String? = null,
    @SerializedName("checkboxId")
    val checkboxId : String? = null,
    @SerializedName("value")
    val value : String? = null,
    @SerializedName("display")
    val display : String? = null,
    @SerializedName("errors")
    val errors : List<ErrorMessagesItemData>? = null,
    @SerializedName("dalsaVoTitle")
    val dalsaVoTitle: Section? = null

): Section()
