package app.auth

/**
 * The refresh-token request body ([RefreshTokenRequestData]) under the name other modules import.
 */
typealias RefreshTokenRequest = RefreshTokenRequestData
