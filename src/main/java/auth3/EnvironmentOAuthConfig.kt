/*
 * Per-environment OAuth client settings; only responseType ("code") and additionalParams (empty
 * map) have defaults.
 */
package auth3

import android.net.Uri

data class EnvironmentOAuthConfig(
    val clientId: String,
    val responseType: String = "code",
    val redirectUri: Uri,
    val scopes: String,
    val additionalParams: Map<String, String> = emptyMap(),
    val fallbackRedirectUri: Uri,
    val verifiedDeeplinkHost: String,
)
