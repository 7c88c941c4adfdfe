/*
 * Declares what this module needs from its host app: signed-in state, token, session and user
 * identity, app version, API host and an OkHttp interceptor, the current activity, build and
 * device flags, URL tokens fetched through callbacks, navigation for buying actions and a bottom
 * navigation manager.
 */
package app.host

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import app.inbox.InboxTarget
import okhttp3.Interceptor

interface HostBridge {
    fun isSignedIn(): Boolean
    fun getToken(): String?
    fun getSessionId(): String
    fun getUserId(): String
    fun getAppVersion(): String
    fun getBaseAPIHost(): String
    fun getInterceptor(): Interceptor
    fun getCurrentActivity(): AppCompatActivity?
    fun requireActivity(): AppCompatActivity
    fun getBuildEnvironment(): FeatureToggleManager.BuildEnvironmentToggle
    fun isDebugMode(): Boolean
    fun isTablet(): Boolean
    /**
     * Results come back through the onSuccess or onError callbacks rather than a return value;
     * requiresAuthHeader defaults to false.
     */
    fun getURLTokenWithCallback(service: String, url: String, requiresAuthHeader: Boolean = false, onSuccess: (String?) -> Unit, onError: (Exception) -> Unit)
    /**
     * context defaults to root's context, or null when root is null; navHostId has no default and
     * must always be passed.
     */
    fun navigateByBuyingAction(data: SelraNo, onDialogFragmentReady: ((DialogFragment) -> Unit)? = null, root: Fragment? = null, context: Context? = root?.requireContext(), navHostId: Int?)
    fun createBottomNavigationManager(navHostId: Int, bottomNavigationListener: BottomNavigationListener): InboxTarget?
    fun attachActivity(activity: Activity?)
    /**
     * Whether the host can show its inbox as a fragment inside this module's screens; when false
     * only an inbox activity is started.
     */
    fun isInboxFragmentSupported(): Boolean
}
