/*
 * Carries device, email, provider identity, access token and names for a request; each field is
 * nullable and defaults to null.
 */
package app.lorrevo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class WelmeViaRequestEntity(
    val deviceId: String? = null,
    val email: String? = null,
    val provider : String? = null,
    val providerMemberId : String? = null,
    val accessToken: String? = null,
    val firstName: String? = null,
    val lastName: String? = null
)
