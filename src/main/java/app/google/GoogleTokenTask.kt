/*
 * Background task that gets an access token from the listener's getAccessToken, passing false for
 * invalidateToken, and hands the result to the callback. A cancelled task reports an empty string
 * instead.
 */
package app.google

import au.com.sollatra.basemodule.util.BackgroundTask
import app.extensions.emptyString
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GoogleTokenTask(
    private val email: String,
    private val listener: GoogleSignInListener,
    private val callback: AccessTokenCallback
) : BackgroundTask() {

    override fun doInBackground(vararg objects: Any): String =
        listener.getAccessToken(email, false)

    override fun onPostExecute(o: Any)
    {
        // The cast relies on doInBackground returning a String.
        onResult(o as String)  }

    fun onResult(result: String) {
        callback.onAccessToken(result)
    }

    override fun onCancelled() {
        callback.onAccessToken(String.emptyString())
    }
}
