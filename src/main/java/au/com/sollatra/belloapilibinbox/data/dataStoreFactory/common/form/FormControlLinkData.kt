/*
 * Extends FormData with one optional iconLeft string, which Gson fills from the JSON key of the
 * same name.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.form

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.FormData

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so equality and hashCode stay identity-based.
 */
class FormControlLinkData(
    @SerializedName("iconLeft")
    val iconLeft: String? = null
) : FormData()
