/*
 * Holds a sign-in result: two email flags, a membership id and a token pair, each nullable and
 * null by default.
 */
package app.lorrevo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class WelmeViaEntity(
    val stopAskingForEmail: Boolean? = null,
    val emailConfirmed : Boolean? = null,
    val membershipId : String? = null,
    val accessToken: String? = null,
    val refreshToken : String? = null
)
