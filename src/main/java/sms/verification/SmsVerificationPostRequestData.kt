/*
 * Request body for posting an SMS verification code, with every field nullable for Gson.
 */
package sms.verification

import com.google.gson.annotations.SerializedName

data class SmsVerificationPostRequestData(
    @SerializedName("mobileNumber")
    val mobileNumber: String? = null,

    @SerializedName("networkId")
    val networkId: String? = null,

    @SerializedName("code")
    val code: String? = null
)
