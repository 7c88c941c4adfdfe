/*
 * Sign-in request body in which Gson writes each nullable field under its SerializedName key.
 */
package app.auth2

import com.google.gson.annotations.SerializedName

data class SignInRequestData(

	@SerializedName("password")
	val password: String? = null,

	@SerializedName("deviceId")
	val deviceId: String? = null,

	@SerializedName("username")
	val username: String? = null
)
