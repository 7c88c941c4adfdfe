/*
 * Defines what the hosting app supplies to the account module: session and user details,
 * environment values, networking hooks, navigation and inbox screens, and sign-in and sign-out
 * handling. Host objects such as activities, fragments and an OkHttp interceptor come through it,
 * and session or photo changes arrive as Observer callbacks paired with a LifecycleOwner.
 */
package au.com.sollatra.myaccountmodule.service

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.myaccountmodule.ui.inbox.JoinCenterInboxType
import app.inbox.InboxTarget
import okhttp3.Interceptor
import kotlin.reflect.KClass
import app.result.ViewResult

interface MyAccountUi {
    fun isLoggedIn(): Boolean

    fun getUserName(): String?

    fun getUserEmail(): String?
    fun getBaseUrl(): String?
    /**
     * These three may be null.
     */
    fun getEnvironmentName(): String?
    fun getAppName(): String?
    fun getAppVersion(): String?

    @Composable
    fun shouldShowBanner(): Boolean

    /**
     * Nullable like the other user values; requestService below returns nothing and reports only
     * through onSuccess or onError.
     */
    fun getAuthToken(): String?
    fun requestService(service: String, url: String, onSuccess: (String) -> Unit, onError: (Exception) -> Unit)
    fun getCurrentFragment(): Fragment?
    fun getRootActivity(): Activity?
    fun getCurrentActivity(): Activity
    fun getNavHostId(): Int
    /**
     * getGlobalConversationContainer below defaults conversationId, bottomNavigationListener and
     * unifiedInbox to null, but action has no default and must always be passed, even as null.
     */
    fun getConversationId(): String?
    fun getInboxFragment(joinCenterInBox: JoinCenterInboxType): Fragment?
    fun getGlobalConversationContainer(
        navHostId: Int,
        conversationId: String? = null,
        action: String?,
        bottomNavigationListener: BottomNavigationListener? = null,
        unifiedInbox: Boolean? = null
    ): InboxTarget?
    fun trackImpressions(rootLayout: ViewGroup, impressionTrackings: List<JaldaDorViewData>)
    /**
     * observeSession takes the same pair; its parameter named fragment accepts any LifecycleOwner.
     */
    fun setSessionObserver(lifecycleOwner: LifecycleOwner, sessionObserver: Observer<Boolean>)
    fun observeSession(fragment: LifecycleOwner, sessionObserver: Observer<Boolean>)
    /**
     * Non-null AppCompatActivity, the type signOut requires; onSignOutCompleted is signOut's only
     * completion signal.
     */
    fun getHostActivity(): AppCompatActivity
    fun signOut(activity: AppCompatActivity, onSignOutCompleted: () -> Unit)
    fun observePhotoUpdates(fragmentManager: LifecycleOwner, updatePhoto: Observer<ViewResult<String>>)
    fun handleAction(selraNo: SelraNo, context: Context?, root: Fragment?)
    fun getInterceptor(): Interceptor?
    fun getBuildEnvironment(): FeatureToggleManager.BuildEnvironmentToggle?

    /** The activity that signs the member in. */
    fun signInActivity(): KClass<out Activity>?
}
