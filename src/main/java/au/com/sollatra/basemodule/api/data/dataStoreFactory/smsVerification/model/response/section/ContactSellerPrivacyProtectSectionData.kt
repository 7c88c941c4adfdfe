/*
 * Gson-mapped section model for a contact panel. It holds title, footer and tooltip text, and a
 * phone number stored twice: once for display and once for dialling. Any field missing from the
 * JSON stays null.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.smsVerification.model.response.section

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName

class ContactSellerPrivacyProtectSectionData() : Section() {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("footerText")
    val footerText: String? = null

    @SerializedName("tooltipText")
    val tooltipText: String? = null

    @SerializedName("numberForDisplay")
    val numberForDisplay: String? = null

    @SerializedName("numberForDialling")
    val numberForDialling: String? = null
}
