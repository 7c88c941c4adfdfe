/*
 * Gson request body carrying an optional email and method, both null by default and serialized
 * under those same key names.
 */
package app.auth.request

import com.google.gson.annotations.SerializedName

data class SecurityCodeRequest(
        @SerializedName("email") private val email: String? = null,
        @SerializedName("method") private val method: String? = null
) {
    override fun toString(): String {
        return "RequestSecurityCodeRequestData(email=$email, method=$method)"
    }
}
