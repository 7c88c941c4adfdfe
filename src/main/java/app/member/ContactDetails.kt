/*
 * Holds a member's contact fields, filled from JSON by Gson. The setters are private, so outside
 * code can only read the values, and any field missing from the JSON stays null.
 */
package app.member

import com.google.gson.annotations.SerializedName

class ContactDetails {

    /**
     * Accepts either the lower- or upper-case key, as email and postcode do.
     */
    @SerializedName(value = "firstName", alternate = ["FirstName"])
    var firstName: String? = null
        private set

    @SerializedName("lastName")
    var lastName: String? = null
        private set

    @SerializedName(value = "email", alternate = ["Email"])
    var email: String? = null
        private set

    @SerializedName("phone")
    var phone: String? = null
        private set

    @SerializedName(value = "postcode", alternate = ["Postcode"])
    var postcode: String? = null
        private set

    @SerializedName("memberTrackingId")
    var memberTrackingId: String? = null
        private set
}
