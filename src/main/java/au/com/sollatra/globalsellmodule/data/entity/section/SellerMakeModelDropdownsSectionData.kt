/*
 * Pairs a makes dropdown and a models dropdown, each held as a plain Section, with the country,
 * the vertical, a lookup URL for model lists and a nonEditable flag.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName

/**
 * This is not a data class, so no equals or hashCode is generated from these fields.
 */
class SellerMakeModelDropdownsSectionData(
    @SerializedName("makesDropdown") val makesDropdown: Section? = null,
    @SerializedName("modelsDropdown") val modelsDropdown: Section? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("vertical") val vertical: String? = null,
    @SerializedName("modelsListLookupUrl") val modelsListLookupUrl: String? = null,
    @SerializedName("nonEditable") val nonEditable: Boolean? = null
) : Section()
