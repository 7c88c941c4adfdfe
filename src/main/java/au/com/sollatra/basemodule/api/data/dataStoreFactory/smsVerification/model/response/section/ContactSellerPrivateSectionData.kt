/*
 * Gson-mapped section model for a contact panel. It holds a title, a subtitle, a view button,
 * event tracking data, and a phone number in separate display and dialling forms. Every field is
 * nullable and stays null when absent.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.smsVerification.model.response.section

import button.ViewButtonData

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.eventTrackings.EventTrackingsData

import com.google.gson.annotations.SerializedName

class ContactSellerPrivateSectionData : Section() {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("subtitle")
    val subtitle: String? = null

    @SerializedName("viewButton")
    val viewButton: ViewButtonData? = null

    @SerializedName("numberForDialling")
    val numberForDialling: String? = null

    @SerializedName("numberForDisplay")
    val numberForDisplay: String? = null

    @SerializedName("eventTrackings")
    val eventTrackings: EventTrackingsData? = null

    /**
     * Nullable Boolean, so a missing key (null) is distinct from an explicit false.
     */
    @SerializedName("containsDetails")
    val containsDetails: Boolean? = null
}
