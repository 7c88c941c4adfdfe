/*
 * Carries the reset-password request fields, which Gson serializes under the keys named in
 * @SerializedName.
 */
package resetpassword2

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequestData(

    @SerializedName("trackingId") val trackingId: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("username") val username: String? = null,

    )
