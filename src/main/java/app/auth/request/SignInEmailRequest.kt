/*
 * Gson request body with one optional email field, serialized as "email".
 */
package app.auth.request

import com.google.gson.annotations.SerializedName

data class SignInEmailRequest(
        @SerializedName("email") val email: String? = null
) {
    override fun toString(): String {
        return "SignInEmailRequestData(email=$email)"
    }
}
