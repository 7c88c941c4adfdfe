package app.social

/**
 * Social sign-in result holding email flags, a membership id and a token pair, all nullable.
 */
data class SocialTokenDataView(
    val stopAskingForEmail: Boolean? = null,
    val emailConfirmed: Boolean? = null,
    val membershipId: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null
)
