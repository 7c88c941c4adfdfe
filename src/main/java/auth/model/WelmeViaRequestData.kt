package auth.model

import com.google.gson.annotations.SerializedName

/**
 * A model class to bundle request data.
 *
 * @property deviceId Device ID.
 * @property email User's account email.
 * @property provider Provider name.
 * @property providerMemberId Social network's user ID value.
 * @property accessToken The access token.
 * @property firstName User's first name.
 * @property lastName User's last name.
 */
data class WelmeViaRequestData(
    @SerializedName("deviceId")
        val deviceId: String? = null,
    @SerializedName("email")
        val email: String? = null,
    @SerializedName("provider")
        val provider: String? = null,
    @SerializedName("providerMemberId")
        val providerMemberId: String? = null,
    @SerializedName("accessToken")
        val accessToken: String? = null,
    @SerializedName("firstName")
        val firstName: String? = null,
    @SerializedName("lastName")
        val lastName: String? = null
)
