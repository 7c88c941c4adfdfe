/*
 * Gson request body for sign-up with three required non-null strings; toString prints all of them,
 * password included, under the label SignUpCreateRequest.
 */
package app.auth.request

import com.google.gson.annotations.SerializedName

data class SignUpRequest(
        @SerializedName("username")
        private val username: String,
        @SerializedName("password")
        private val password: String,
        @SerializedName("firstName")
        private val firstName: String
) {
    override fun toString(): String {
        return "SignUpCreateRequest(username=$username, password=$password, firstName=$firstName)"
    }
}
