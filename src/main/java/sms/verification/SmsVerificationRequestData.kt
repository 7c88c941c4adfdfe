/*
 * Carries tenant, API version and SMS source for an SMS verification request, all nullable.
 */
package sms.verification

import com.google.gson.annotations.SerializedName

data class SmsVerificationRequestData(
	@SerializedName("tenant") val tenant: String? = null,
	@SerializedName("apiVersion") val apiVersion: String? = null,
	@SerializedName("smsSource") val smsSource: String? = null
)
