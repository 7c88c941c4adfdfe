/*
 * Closed set of authentication states, so a `when` over AuthState can be exhaustive without an
 * else branch; some states carry an optional action or exception.
 */
package auth3

sealed class AuthState {
  data class FetchLegacyToken(
      val tokenResponse: AuthTokenResponse,
      val oldTokenResponse: AuthTokenResponse?,
      val action: String?,
  ) : AuthState()

  data class SignedInLegacy(val action: String?, val legacyData: Map<String, String>) : AuthState()

  data object TokenRefreshed : AuthState()

  data object NoData : AuthState()

  data class Cancelled(val exception: Exception? = null) : AuthState()

  data object SignedIn : AuthState()

  /**
   * onComplete is nullable, so a PreSignOut may carry no callback.
   */
  data class PreSignOut(val onComplete: (() -> Unit)?) : AuthState()

  data class SignedOut(val exception: Exception? = null) : AuthState()
}
