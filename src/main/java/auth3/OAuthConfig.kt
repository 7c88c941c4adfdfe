package auth3

import net.openid.appauth.h_2

/**
 * Holds an h_2 together with the environment settings; neither has a default.
 */
data class OAuthConfig(
    val serviceConfig: h_2,
    val environmentOAuthConfig: EnvironmentOAuthConfig,
)
