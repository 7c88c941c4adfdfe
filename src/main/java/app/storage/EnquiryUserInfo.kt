/*
 * Holds the contact details that SessionPrefs saves and reads back for enquiries.
 */
package app.storage

data class EnquiryUserInfo(
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val postCode: String? = null
)
