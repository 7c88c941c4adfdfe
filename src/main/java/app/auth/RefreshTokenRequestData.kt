/*
 * Gson-mapped request payload carrying a refresh token with membership and device IDs; every field
 * may be null.
 */
package app.auth

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequestData (
    @SerializedName("refreshToken")
    val refreshToken: String? = null,
    @SerializedName("membershipId")
    val membershipId: String? = null,
    @SerializedName("deviceId")
    val deviceId: String? = null
)
