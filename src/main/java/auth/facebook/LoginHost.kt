/*
 * Defines a host contract that exposes an optional CallbackManager, plus a helper object that
 * wires Facebook login through it. configureLoginButton sets the button's permissions and
 * registers the callback only when the host supplies a manager. requestUserProfile takes a
 * LoginResult, so it follows a completed login, and fetches the user's profile asynchronously
 * through the Graph API.
 */
package auth.facebook

import android.os.Bundle
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton

interface LoginHost {
    fun getCallbackManager(): CallbackManager?

    object FacebookLoginHelper {
        // Returns a fixed pair, the same two permissions that configureLoginButton sets on the
        // button.
        fun getLoginPermissions(host: LoginHost): Array<String> {
            return arrayOf("email", "public_profile")
        }

        fun requestUserProfile(
            host: LoginHost,
            loginResult: LoginResult,
            callback: GraphRequest.GraphJSONObjectCallback
        ) {
            // Request the user profile using the access token
            val request = GraphRequest.newMeRequest(loginResult.accessToken, callback)
            val parameters = Bundle()
            // Limits the response to these four fields.
            parameters.putString("fields", "id,first_name,last_name,email")
            request.parameters = parameters
            // Runs off the calling thread, and the result arrives through the given callback.
            request.executeAsync()
        }

        fun configureLoginButton(
            host: LoginHost,
            signInMainBtnFacebook: LoginButton,
            facebookCallback: FacebookCallback<LoginResult>
        ) {
            // Configure login button
            signInMainBtnFacebook.setPermissions("email", "public_profile")
            if (host.getCallbackManager() != null) {
                signInMainBtnFacebook.registerCallback(host.getCallbackManager()!!, facebookCallback)
            }
        }
    }

}
