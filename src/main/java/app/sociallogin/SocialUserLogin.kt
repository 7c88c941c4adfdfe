package app.sociallogin

import com.facebook.AccessToken
import org.json.JSONObject

/**
 * A member signing in through a social provider: the provider's access token and the profile
 * fields the sign-in request needs.
 */
class SocialUserLogin(
    val accessToken: AccessToken? = null,
    val userId: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null
) {

    /**
     * Reads the Facebook Graph "me" response ("id", "email", "first_name", "last_name"). The id is
     * required, so a response without one throws; the other fields are null when absent.
     */
    fun fromGraphResponse(jsonObject: JSONObject, accessToken: AccessToken?): SocialUserLogin =
        SocialUserLogin(
            accessToken = accessToken,
            userId = jsonObject.getString("id"),
            email = jsonObject.optStringOrNull("email"),
            firstName = jsonObject.optStringOrNull("first_name"),
            lastName = jsonObject.optStringOrNull("last_name")
        )

    private fun JSONObject.optStringOrNull(name: String): String? = if (has(name) && !isNull(name)) getString(name) else null
}
