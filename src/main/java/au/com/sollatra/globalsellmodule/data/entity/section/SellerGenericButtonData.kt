/*
 * Describes a generic button read from JSON: a title, an action to run, and authentication and
 * styling hints.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData

import com.google.gson.annotations.SerializedName

/**
 * As a data class it derives equals, hashCode and copy from all six properties, including
 * symbolName. That property is private, so code outside this class cannot read it, though Gson
 * still fills it by reflection.
 */
data class SellerGenericButtonData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("action") val action: MinoLioActionData? = null,
    @SerializedName("symbolName") private val symbolName: String? = null,
    @SerializedName("isAuthenticated") val isAuthenticated: Boolean? = null,
    @SerializedName("className") val className: String? = null,
    @SerializedName("stylingId") val stylingId: String? = null
) : Section()
