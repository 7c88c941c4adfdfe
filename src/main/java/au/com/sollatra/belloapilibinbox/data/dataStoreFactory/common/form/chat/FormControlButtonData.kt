/*
 * Extends FormData with one optional style string, which Gson reads from the JSON key style.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.form.chat

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.FormData

import com.google.gson.annotations.SerializedName

/**
 * The generated equals, hashCode and copy cover only style, not any state inherited from FormData.
 */
data class FormControlButtonData(
    @SerializedName("style")
    val style: String? = null
) : FormData()
