package app.auth2

/**
 * The social sign-in token request body ([auth2.SocialTokenRequestData]) under the name the account API
 * declares.
 */
typealias PostSocialTokenRequestData = auth2.SocialTokenRequestData
