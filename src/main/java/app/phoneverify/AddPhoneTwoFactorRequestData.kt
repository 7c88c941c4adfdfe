/*
 * Gson request body with optional phone and token fields, both null by default.
 */
package app.phoneverify

import com.google.gson.annotations.SerializedName

data class AddPhoneTwoFactorRequestData(
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("token")
    val token: String? = null,
)
