package au.com.sollatra.globalapp.ui.authentication

/**
 * Visible only in this module; action and oldIdToken may be null, tokens never.
 */
internal data class LegacySignInData(
    val idToken: String,
    val refreshToken: String,
    val action: String?,
    val oldIdToken: String?,
)
