package au.com.sollatra.basemodule

import au.com.sollatra.basemodule.api.RequestHeaders
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient

/**
 * What the application sets up on [AppConfig] at start: the headers every request sends, the
 * versions of the API and the session it names, and the Google and Facebook sign-in clients that
 * the sign-in screens read. Each stays null until the application sets it.
 */
private var requestHeaders: RequestHeaders? = null
private var apiVersion: String? = null
private var sessionVersion: String? = null

fun AppConfig.Companion.getRequestHeaders(): RequestHeaders? = requestHeaders

fun AppConfig.Companion.setRequestHeaders(headers: RequestHeaders?) {
    requestHeaders = headers
}

fun AppConfig.Companion.setApiVersion(version: String) {
    apiVersion = version
}

fun AppConfig.Companion.setSessionVersion(version: String) {
    sessionVersion = version
}

var AppConfig.Companion.googleSignInClient: GoogleSignInClient?
    get() = StartupClients.googleSignInClient
    set(value) {
        StartupClients.googleSignInClient = value
    }

var AppConfig.Companion.callbackManager: CallbackManager?
    get() = StartupClients.callbackManager
    set(value) {
        StartupClients.callbackManager = value
    }

private object StartupClients {
    var googleSignInClient: GoogleSignInClient? = null
    var callbackManager: CallbackManager? = null
}

/** The API version the application set at start; null until it does. */
internal fun storedApiVersion(): String? = apiVersion
