/*
 * Gson request body holding optional verificationText and code fields, each null unless supplied.
 */
package app.phoneverify

import com.google.gson.annotations.SerializedName

data class VerifyPhoneDismissibleScreenRequestData(
    @SerializedName("verificationText")
    val verificationText: String? = null,
    @SerializedName("code")
    val code: String? = null,
)
