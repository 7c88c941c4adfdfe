/*
 * Holds the fields of a social sign-in request, serialized by Gson under names matching the
 * property names; every field is optional and defaults to null.
 */
package signin.model

import com.google.gson.annotations.SerializedName

data class SocialSignInRequestData (
    @SerializedName("accessToken")
    val accessToken: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("provider")
    val provider: String? = null,

    @SerializedName("bundleId")
    val bundleId: String? = null
)
