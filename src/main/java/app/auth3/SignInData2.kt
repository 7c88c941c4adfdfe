/*
 * Holds sign-in response fields that Gson fills from the JSON keys named in each @SerializedName.
 * Every field is nullable and defaults to null, so a key missing from the payload leaves that
 * property null.
 */
package app.auth3

import com.google.gson.annotations.SerializedName

data class SignInData2(
    @SerializedName("stopAskingForEmail")
    val stopAskingForEmail: Boolean? = null,
    @SerializedName("emailConfirmed")
    val emailConfirmed: Boolean? = null,
    @SerializedName("membershipId")
    val membershipId: String? = null,
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("refreshToken")
    val refreshToken: String? = null
) {
    /**
     * Builds the text by hand with a SignInData prefix, replacing the data class's generated
     * toString.
     */
    override fun toString(): String =
        "SignInData(stopAskingForEmail=$stopAskingForEmail, " +
                "emailConfirmed=$emailConfirmed, " +
                "membershipId=$membershipId, " +
                "accessToken=$accessToken, " +
                "refreshToken=$refreshToken)"
}
