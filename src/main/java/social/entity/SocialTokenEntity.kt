/*
 * Holds a social token result: membership id, access and refresh tokens and two email flags, each
 * defaulting to null.
 */
package social.entity

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SocialTokenEntity(
    val stopAskingForEmail: Boolean? = null,
    val emailConfirmed: Boolean? = null,
    val membershipId: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null
)
