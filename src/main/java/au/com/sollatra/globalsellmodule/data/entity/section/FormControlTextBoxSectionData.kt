/*
 * Describes one single-line text box form control that Gson builds from JSON. It holds the
 * submitted key and value, whether the box can be edited, the keyboard type, and a unit with its
 * position. It also carries validators with error messages, an optional help link with its text,
 * info text, styling and a popup action.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.ErrorMessagesItemData
import au.com.sollatra.globalsellmodule.data.entity.StylePropData
import au.com.sollatra.globalsellmodule.data.entity.ValidatorsItemData
import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Two JSON keys bind to properties with different names: textboxId fills textBoxId, and
 * popupAction fills popupActionData. Renaming those properties keeps the binding, but changing
 * either SerializedName breaks it. Each property stays null when its key is absent.
 */
@Instrumented
data class FormControlTextBoxSectionData(

    @SerializedName("submitKey")
    val submitKey: String? = null,

    @SerializedName("nonEditable")
    val nonEditable: Boolean? = null,

    @SerializedName("keyboardType")
    val keyboardType: String? = null,

    @SerializedName("validators")
    val validators: List<ValidatorsItemData>? = null,

    @SerializedName("textboxId")
    val textBoxId: String? = null,

    @SerializedName("unitPosition")
    val unitPosition: String? = null,

    @SerializedName("showHelpLink")
    val showHelpLink: Boolean? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("placeholder")
    val placeholder: String? = null,

    @SerializedName("errors")
    val errors: List<ErrorMessagesItemData>? = null,

    @SerializedName("popupAction")
    val popupActionData: MinoLioActionData? = null,

    @SerializedName("helpLinkText")
    val helpLinkText: String? = null,

    @SerializedName("styleProp")
    val styleProp: StylePropData? = null,

    @SerializedName("unit")
    val unit: String? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("infoText")
    val infoText: String? = null

) : Section() {

}
