/*
 * Gson model of one input field: key, type, keyboard and placeholder hints, secure-entry flag,
 * validators with a fallback message, and an optional alternate action.
 */
package app.membership.model

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.ValidatorsItemData
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so absent keys leave even isSecure and validators null.
 */
data class InputFieldData(

    @field:SerializedName("keyboardType")
    val keyboardType: String? = null,

    @field:SerializedName("defaultValidationMessage")
    val defaultValidationMessage: String? = null,

    @field:SerializedName("alternateAction")
    val alternateAction: AlternateActionData? = null,

    @field:SerializedName("validators")
    val validators: List<ValidatorsItemData>? = null,

    @field:SerializedName("isSecure")
    val isSecure: Boolean? = null,

    @field:SerializedName("placeholder")
    val placeholder: String? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("key")
    val key: String? = null
)
