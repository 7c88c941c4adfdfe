/*
 * Holds a social token request's provider, access token and device id, each defaulting to null.
 */
package social.entity

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SocialTokenRequestEntity(
    val provider: String? = null,
    val accessToken: String? = null,
    val deviceId: String? = null
)
