/*
 * Holds the three optional Gson-serialized fields of a legacy token request, all null by default.
 */
package app.auth.request

import com.google.gson.annotations.SerializedName

data class LegacyTokenRequest(
        @SerializedName("action") private val action: String? = null,
        @SerializedName("idTokenHint") private val idTokenHint: String? = null,
        @SerializedName("returnUrl") private val returnUrl: String? = null
) {
    /**
     * Prints every field under the label RequestLegacyToken, including the raw idTokenHint value.
     */
    override fun toString(): String {
        return "RequestLegacyToken(action=$action, idTokenHint=$idTokenHint, returnUrl=$returnUrl)"
    }
}
