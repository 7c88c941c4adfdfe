/*
 * Gson model of an authentication response holding sign-in data, sign-up data and an exists flag,
 * all nullable, so callers must check which is present.
 */
package app.membership.model

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignInData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignUpData
import com.google.gson.annotations.SerializedName

data class AuthenticateUserResponse(

	@field:SerializedName("signIn")
	val signIn: SignInData? = null,

	@field:SerializedName("signUp")
	val signUp: SignUpData? = null,

	@field:SerializedName("exists")
	val exists: Boolean? = null
)
