/*
 * Converts an AppAuth TokenResponse into AuthTokenResponse, returning null when any of the four
 * required values is missing.
 */
package auth3

import net.openid.appauth.TokenResponse

fun TokenResponse.toAuthTokenResponse(): AuthTokenResponse? {
  return when {
    accessToken == null || refreshToken == null || accessTokenExpirationTime == null ||
        idToken == null -> {
      null
    }

    else ->
        AuthTokenResponse(
            accessToken = accessToken!!,
            refreshToken = refreshToken!!,
            accessTokenExpirationTime!!,
            idToken = idToken!!,
            userKey = "default_user")
  }
}
