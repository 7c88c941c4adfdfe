package listing.model

import com.google.gson.annotations.SerializedName

/**
 * One report option of an email share: its title, and the subject and address of the email it
 * sends.
 */
class OptionReportData {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("emailSubject")
    val emailSubject: String? = null

    @SerializedName("emailAddress")
    val emailAddress: String? = null
}
