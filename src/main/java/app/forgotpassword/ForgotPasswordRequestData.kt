/*
 * Request body with an optional username and email, each null unless given.
 */
package app.forgotpassword

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequestData(
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("email")
    val email: String? = null
)
