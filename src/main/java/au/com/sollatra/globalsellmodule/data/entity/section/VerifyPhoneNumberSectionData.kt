/*
 * Holds a phone-verification section that Gson reads from JSON: a label, phone number, badge URL
 * and submit key as strings. The sub-text and phone button arrive as nested sections.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so keys that are absent from the payload leave their fields
 * null.
 */
data class VerifyPhoneNumberSectionData(
    @SerializedName("label") val label: String? = null,
    @SerializedName("subText") val subText: Section? = null,
    @SerializedName("phoneButtonApp") val phoneButtonApp: Section? = null,
    @SerializedName("submitKey") val submitKey: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("badgeUrl") val badgeUrl: String? = null
) : Section() {
    /**
     * The section type this section is sent with.
     */
    companion object {
        /**
         * Read from the shared section enum, so it matches that entry's type.
         */
        val sectionType = MinoLioRestAPIGsonManager.MinoLioSections.SECTION_VERIFY_NUMBER.type
    }
}
