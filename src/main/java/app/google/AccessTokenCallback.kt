/*
 * Receives the access token string when a background token fetch finishes.
 */
package app.google

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface AccessTokenCallback {
    fun onAccessToken(accessToken: String)
}
