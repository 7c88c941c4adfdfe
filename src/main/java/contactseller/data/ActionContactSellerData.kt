package contactseller.data

import com.google.gson.annotations.SerializedName

/**
 * The action of a contact-seller button: its type and the contact it names.
 */
class ActionContactSellerData {
    /** A free string, so unknown action types are not rejected when the response is parsed. */
    @SerializedName("actionType")
    var actionType: String? = null

    @SerializedName("contactName")
    var contactName: String? = null
}
