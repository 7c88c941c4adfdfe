/*
 * Carries a Gson-parsed yes/no switch control section with a submit key, validators, switch
 * options, error messages and an optional popup action. Each list may be null or hold null
 * entries, and a missing key leaves its field null.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.ErrorMessagesItemData
import au.com.sollatra.globalsellmodule.data.entity.SwitchOptionsItemData
import au.com.sollatra.globalsellmodule.data.entity.ValidatorsItemData
import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Three properties have different names from their JSON keys: isChecked fills isSelected,
 * switchOptions fills switchOptionData and popupAction fills popupActionData. Search by the
 * SerializedName value when tracing the payload. A null isSelected or showHelpLink means the key
 * was absent, not false.
 */
@Instrumented
data class UiYesNoSwitchControlSectionData(
        @SerializedName("submitKey")
        val submitKey: String? = null,
        @SerializedName("selectId")
        val selectId: String? = null,
        @SerializedName("validators")
        val validators: List<ValidatorsItemData?>? = null,
        @SerializedName("helpLinkText")
        val helpLinkText: String? = null,
        @SerializedName("showHelpLink")
        val showHelpLink: Boolean? = null,
        @SerializedName("label")
        val label: String? = null,
        @SerializedName("value")
        val value: String? = null,
        @SerializedName("isChecked")
        val isSelected: Boolean? = null,
        @SerializedName("switchOptions")
        val switchOptionData: List<SwitchOptionsItemData?>? = null,
        @SerializedName("errors")
        val errors: List<ErrorMessagesItemData?>? = null,
        @SerializedName("popupAction")
        val popupActionData: MinoLioActionData? = null
) : Section()
