/*
 * Adds stored tokens as custom headers to outgoing OkHttp requests, but only when the orchestrator
 * reports the GLOBAL_IDENTITY migration state; in any other state the request passes through
 * untouched. The access, refresh and ID tokens each get their own header. Each one is skipped when
 * null or blank, so a request may carry any subset of the three.
 */
package au.com.sollatra.authentication.network

import au.com.sollatra.authentication.base.AuthenticationOrchestrator
import auth.log.AuthLogger
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class AuthInterceptor(
    private val authManager: AuthenticationOrchestrator
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        AuthLogger.logDebug(TAG, "intercept() called for URL: ${chain.request().url}")

        // The state is read again on every call, so a change takes effect with the next request.
        when (authManager.getMigrationState()) {
            AuthenticationOrchestrator.MigrationState.GLOBAL_IDENTITY -> {}
            else -> {
             return   chain.proceed(chain.request())
            }
        }
        val requestBuilder = chain.request().newBuilder()

        // Tokens are fetched for each request and never cached inside the interceptor.
        val accessToken = authManager.getTokenValue(AuthenticationOrchestrator.TokenType.ACCESS_TOKEN)
        val refreshToken = authManager.getTokenValue(AuthenticationOrchestrator.TokenType.REFRESH_TOKEN)
        val idToken = authManager.getTokenValue(AuthenticationOrchestrator.TokenType.ID_TOKEN)
        val authHeaders = mapOf(
            "X-GLIDE-AC" to accessToken,
            "X-GLIDE-RT" to refreshToken,
            "X-GLIDE-ID" to idToken,
        )

        // addHeader appends a value, so a header of the same name already on the request is kept
        // alongside the new one.
        for (key in authHeaders.keys) {
            val token = authHeaders[key]

            if (!token.isNullOrBlank()) {
                AuthLogger.logDebug(TAG, "Adding authorization header ${key}")
                requestBuilder.addHeader(key, token)
            } else {
                AuthLogger.logDebug(TAG, "No token available, proceeding without authorization header ${key}")
            }
        }

        // The response code is logged after the request completes, whatever the code is.
        return chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
            .also { response -> AuthLogger.logDebug(TAG, "Response code: ${response.code}") }
    }

    companion object {
        val TAG: String = AuthInterceptor::class.java.simpleName

    }
}
