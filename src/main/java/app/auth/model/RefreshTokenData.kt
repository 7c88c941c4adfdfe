/*
 * Gson maps the token-refresh response keys onto these nullable fields: access and refresh tokens,
 * membership id and two email flags.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class RefreshTokenData(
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
