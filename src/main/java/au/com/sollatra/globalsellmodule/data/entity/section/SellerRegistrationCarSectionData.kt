/*
 * Holds the registration question for a car listing: an isRegistered sub-section, the switch
 * options, and validator and error lists read from JSON.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.ErrorMessagesItemData
import au.com.sollatra.globalsellmodule.data.entity.RegisteredSwitchOptions
import au.com.sollatra.globalsellmodule.data.entity.ValidatorsItemData

import com.google.gson.annotations.SerializedName

/**
 * The three lists are private, so code outside this class cannot read them, even though Gson fills
 * them by reflection. errors and errorMessages share the element type ErrorMessagesItemData but
 * come from separate JSON keys.
 */
data class SellerRegistrationCarSectionData(
    @SerializedName("isRegistered") val isRegistered: Section? = null,
    @SerializedName("registeredSwitchOptions") val registeredSwitchOptions: RegisteredSwitchOptions? = null,
    @SerializedName("validators") private val validators: List<ValidatorsItemData>? = null,
    @SerializedName("errors") private val errors: List<ErrorMessagesItemData>? = null,
    @SerializedName("errorMessages") private val errorMessages: List<ErrorMessagesItemData>? = null
) : Section()
