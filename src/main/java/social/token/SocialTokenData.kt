/*
 * Gson-mapped social login token payload in which every field is nullable and defaults to null, so
 * absent JSON keys read as null.
 */
package social.token

import com.google.gson.annotations.SerializedName

data class SocialTokenData(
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
)
