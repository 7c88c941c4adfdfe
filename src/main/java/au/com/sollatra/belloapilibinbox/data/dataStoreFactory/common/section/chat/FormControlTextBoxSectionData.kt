/*
 * Maps a text-box control's JSON onto a Section subtype: two identifiers, display strings, a
 * validation pattern, a list of validator strings and the current value.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat

import au.com.sollatra.bellobasemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * validateRegEx is held as a raw string and is not compiled or checked here, and any key left out
 * of the JSON stays null.
 */
@Instrumented
data class FormControlTextBoxSectionData(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("textboxId")
    val textboxId: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("validateRegEx")
    val validateRegEx: String? = null,
    @SerializedName("validators")
    val validators: List<String>? = null,
    @SerializedName("value")
    val value: String? = null
): Section()
