/*
 * Holds a terms and conditions section that Gson parses from JSON; subclasses reuse its properties
 * and JSON keys by inheritance.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.ErrorMessagesItemData
import au.com.sollatra.globalsellmodule.data.entity.ValidatorsItemData
import au.com.sollatra.globalsellmodule.data.repository.ConditionsItemData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * This is an open class, not a data class, so equals compares identity. Each var starts null when
 * its JSON key is absent and can be reassigned after parsing.
 */
@Instrumented
open class BaseTermsAndConditionsSectionData(
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("validators")
    var validators: List<ValidatorsItemData>? = null,
    @SerializedName("errors")
    var errors: List<ErrorMessagesItemData>? = null,
    @SerializedName("conditions")
    var conditions: List<ConditionsItemData>? = null,
    @SerializedName("agreeConditions")
    var agreeConditions: String? = null,
    @SerializedName("checkbox")
    var checkbox: UiImgCheckboxSectionData? = null,
    @SerializedName("submitKey")
    var submitKey: String? = null
) : Section() {
}
