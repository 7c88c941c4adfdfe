/*
 * Connects Google sign-in to the app: implementers receive sign-in success or an error message and
 * supply access tokens. GoogleAuthHelper turns a finished sign-in Task into exactly one of those
 * two callbacks. fetchAccessToken runs the listener's getAccessToken in a GoogleTokenTask and
 * passes the result on to a TokenCallback. getToken requests a token itself, using the application
 * context from the Facebook SDK.
 */
package app.google

import com.facebook.FacebookSdk
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.io.IOException

@Instrumented
interface GoogleSignInListener {
    
    fun onSignInSuccess(account: GoogleSignInAccount)
    
    fun onSignInError(message: String)
    
    fun getAccessToken(email: String, invalidateToken: Boolean): String
    @Instrumented
    object GoogleAuthHelper {
        private const val TAG = "GoogleManager"
        
        fun fetchAccessToken(
            signInListener: GoogleSignInListener,
            email: String,
            listener: TokenCallback,
        ) {
            // The AccessTokenCallback adapter forwards whatever the task reports, including an
            // empty string on cancel, to the caller's TokenCallback.
            AsyncTaskInstrumentation.execute(
                GoogleTokenTask(email, signInListener, object : AccessTokenCallback {
                    override fun onAccessToken(accessToken: String) {
                        listener.onToken(accessToken)
                    }
                })
            )
        }
        
        fun handleSignInResult(
            listener: GoogleSignInListener,
            completedTask: Task<GoogleSignInAccount>
        ) {
            try {
                // getResult rethrows a failed sign-in as ApiException, and the catch turns it into
                // onSignInError.
                val account: GoogleSignInAccount =
                    completedTask.getResult(ApiException::class.java)
                listener.onSignInSuccess(account)
            } catch (e: ApiException) {
                LogInstrumentation.w(
                    TAG, "signInResult:failed code=" + e.statusCode + e.message
                )
                listener.onSignInError(e.message!!)
            }
        }
        
        /**
         * A caught exception leaves token null, so failure returns an empty string instead of
         * throwing; only GoogleAuthException is also logged under TAG.
         */
        fun getToken(listener: GoogleSignInListener, email: String, shouldShowDialog: Boolean): String {
            var token: String? = null
            
            val activity = FacebookSdk.getApplicationContext()
            
                try {
                    // The scope string requests OAuth2 profile and email access.
                    token = GoogleAuthUtil.getToken(
                        activity, email, "oauth2:profile email"
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: UserRecoverableAuthException) {
                    e.printStackTrace()
                } catch (e: GoogleAuthException) {
                    LogInstrumentation.e(TAG, e.message ?: "")
                    e.printStackTrace()
                }
            
            return token ?: ""
        }
        
    }
    
    fun interface TokenCallback {
        fun onToken(token: String)
    }
    
}
