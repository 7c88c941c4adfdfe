/*
 * Maps one field entry of a form-like section from JSON through Gson, using each `@SerializedName`
 * key to fill the matching property. Every property is nullable and defaults to null, so any key
 * missing from the payload reads as null, and callers must null-check even the `Boolean` and `Int`
 * flags. The class extends `Section`, so an item can stand wherever a `Section` is expected.
 * Properties typed `Section` or `List<Section>`, such as `editPage`, `textbox`, `regMonth`, `vin`
 * and `selectLists`, nest further sections inside one field. Two properties take a name that
 * differs from their key: `popupAction` fills `popupActionData` and `switchOptions` fills
 * `switchOptionData`.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.ErrorMessagesItemData
import au.com.sollatra.globalsellmodule.data.entity.OptionData
import au.com.sollatra.globalsellmodule.data.entity.StylePropData
import au.com.sollatra.globalsellmodule.data.entity.SwitchOptionsItemData
import au.com.sollatra.globalsellmodule.data.entity.ValidatorsItemData
import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use before it sets the fields. As a data class, its generated `equals`,
 * `hashCode`, `copy` and `toString` use only the primary-constructor properties listed here. State
 * held by `Section` itself is left out of those, so two items with equal field values compare
 * equal even if their inherited `Section` state differs.
 */
@Instrumented
data class FieldsItemSectionData(
    @SerializedName("action") val action: MinoLioActionData? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("submitKey") val submitKey: String? = null,
    @SerializedName("editPage") val editPage: Section? = null,
    @SerializedName("selectedText") val selectedText: String? = null,
    @SerializedName("allValues") val allValues: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("styleProp") val styleProp: StylePropData? = null,
    @SerializedName("textbox") val textbox: Section? = null,
    @SerializedName("advertId") val advertId: String? = null,
    @SerializedName("suburbs") val suburbs: List<String>? = null,
    @SerializedName("selectId") val selectId: String? = null,
    @SerializedName("invalidPostCode") val invalidPostCode: String? = null,
    @SerializedName("lookupUrl") val lookupUrl: String? = null,
    @SerializedName("validators") val validators: List<ValidatorsItemData>? = null,
    @SerializedName("postcode") val postcode: String? = null,
    @SerializedName("placeholderText") val placeholderText: String? = null,
    @SerializedName("errors") val errors: List<ErrorMessagesItemData>? = null,
    @SerializedName("quameTor") val quameTor: Section? = null,
    @SerializedName("errorMessages") val errorMessages: List<ErrorMessagesItemData>? = null,
    @SerializedName("regMonth") val regMonth: Section? = null,
    @SerializedName("regYear") val regYear: Section? = null,
    @SerializedName("registrationNumber") val registrationNumber: Section? = null,
    @SerializedName("isRegistered") val isRegistered: Section? = null,
    @SerializedName("vin") val vin: Section? = null,
    @SerializedName("displayValue") val displayValue: String? = null,
    @SerializedName("groupHelpLinkText") val groupHelpLinkText: String? = null,
    @SerializedName("groupLabel") val groupLabel: String? = null,
    @SerializedName("showHelpLink") val showHelpLink: Boolean? = null,
    @SerializedName("popupAction") val popupActionData: MinoLioActionData? = null,
    @SerializedName("isHorizontal") val isHorizontal: Boolean? = null,
    @SerializedName("selectLists") val selectLists: List<Section>? = null,
    @SerializedName("nonEditable") val nonEditable: Boolean? = null,
    @SerializedName("keyboardType") val keyboardType: String? = null,
    @SerializedName("textboxId") val textboxId: String? = null,
    @SerializedName("unitPosition") val unitPosition: String? = null,
    @SerializedName("placeholder") val placeholder: String? = null,
    @SerializedName("helpLinkText") val helpLinkText: String? = null,
    @SerializedName("switchOptions") val switchOptionData: List<SwitchOptionsItemData>? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("maxLength") val maxLength: Int? = null,
    @SerializedName("infoText") val infoText: String? = null,
    @SerializedName("selectText") val selectText: String? = null,
    @SerializedName("options") val options: List<OptionData>? = null,
    @SerializedName("isSelected") val isSelected: Boolean? = null,
    @SerializedName("checkboxId") val checkboxId: String? = null
) : Section()
