package au.com.sollatra.globalapp.ui.authentication

/**
 * Visible only in this file; action and oldIdToken may be null, tokens never.
 */
private data class LegacySignInData(
    val idToken: String,
    val refreshToken: String,
    val action: String?,
    val oldIdToken: String?,
)
