/*
 * Describes a form text box for Gson: an id, placeholder text, a regex string, a list of validator
 * strings and a current value. Each is optional and is null when its key is missing.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.form.chat

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.FormData

import com.google.gson.annotations.SerializedName

/**
 * validateRegEx and validators are kept as raw strings, and nothing here compiles or applies them.
 * Data-class equality compares only these five fields.
 */
data class FormControlTextBoxData(
    @SerializedName("textboxId")
    val textboxId: String? = null,

    @SerializedName("placeholder")
    val placeholder: String? = null,

    @SerializedName("validateRegEx")
    val validateRegEx: String? = null,

    @SerializedName("validators")
    val validators: List<String>? = null,

    @SerializedName("value")
    val value: String? = null
) : FormData()
