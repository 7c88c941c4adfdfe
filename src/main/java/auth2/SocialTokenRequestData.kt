/*
 * Gson-mapped request holding a social provider, its access token and the device id, all optional.
 */
package auth2

import com.google.gson.annotations.SerializedName

data class SocialTokenRequestData(
    @SerializedName("provider")
    val provider: String? = null,
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("deviceId")
    val deviceId: String? = null
)
