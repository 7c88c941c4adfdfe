package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.selvirel

import au.com.sollatra.bellobasemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName

/**
 * Both fields nullable; an absent widthPercentage is null, not zero.
 */
data class SelviRelSectionData(
    @SerializedName("stylingId") val stylingId: String? = null,
    @SerializedName("widthPercentage") val widthPercentage: Float? = null
) : Section()
