package auth3

import net.openid.appauth.AuthorizationServiceConfiguration

/**
 * Holds an AuthorizationServiceConfiguration together with the environment settings; neither has a default.
 */
data class OAuthConfig(
    val serviceConfig: AuthorizationServiceConfiguration,
    val environmentOAuthConfig: EnvironmentOAuthConfig,
)
