/*
 * Describes a group of selectable lists as one section. It holds a title, a group label, help-link
 * settings, a popup action, the current display value, the child select-list sections, a layout
 * flag and an optional nested edit-page section.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Three fields also accept an alternate JSON key: "group", "selectedText" and "options". Gson
 * reads either name, and if both appear, the one later in the JSON wins.
 */
@Instrumented
data class FormControlSelectListGroupSectionData(
    @SerializedName("title") val title: String? = null,
    @SerializedName(value = "groupLabel", alternate = ["group"]) val groupLabel: String? = null,
    @SerializedName("groupHelpLinkText") val groupHelpLinkText: String? = null,
    @SerializedName("showHelpLink") val showHelpLink: Boolean? = null,
    @SerializedName("popupAction") val popupActionData: MinoLioActionData? = null,
    @SerializedName(value = "displayValue", alternate = ["selectedText"]) val displayValue: String? = null,
    @SerializedName(value = "selectLists", alternate = ["options"]) val selectLists: List<Section>? = null,
    @SerializedName("isHorizontal") val isHorizontal: Boolean? = null,
    @SerializedName("editPage") val editPage: Section? = null
) : Section()
