/*
 * Holds one multi-line text form control as Gson reads it from JSON. It carries the control's
 * label, extra description, placeholder, current value and the key it is submitted under, along
 * with styling, validators with their error messages, and an optional length cap.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.ErrorMessagesItemData
import au.com.sollatra.globalsellmodule.data.entity.StylePropData
import au.com.sollatra.globalsellmodule.data.entity.ValidatorsItemData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that
 * property null; callers must handle an absent label, value or maxLength.
 */
@Instrumented
data class FormControlTextAreaSectionData(

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("additionalDescription")
    val additionalDescription: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("placeholder")
    val placeholder: String? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("submitKey")
    val submitKey: String? = null,

    @SerializedName("styleProp")
    val styleProp: StylePropData? = null,

    @SerializedName("errors")
    val errors: List<ErrorMessagesItemData>? = null,

    @SerializedName("validators")
    val validators: List<ValidatorsItemData>? = null,

    @SerializedName("maxLength")
    val maxLength: Int? = null

) : Section()
