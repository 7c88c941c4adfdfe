package app.service

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.evvovo.getMembershipService
import app.evvovo.getNotificationService
import app.evvovo.getSessionService
import app.host.HostBridge
import app.inbox.InboxTarget
import app.jalvoria.getMyAccountService
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import okhttp3.Interceptor
import java.lang.ref.WeakReference

/**
 * The app's [HostBridge]: every call is answered by the app's own services (session settings,
 * membership, navigation, account), looked up from the app context at call time. Without an app
 * context, getters give empty / false / null and actions do nothing.
 */
class ModuleServiceImpl : HostBridge {

    /** The activity the module last attached; held weakly so it is not leaked. */
    private var currentActivity: WeakReference<Activity>? = null

    private val context: Context? get() = AppContextProvider.getAppContext()

    override fun isSignedIn(): Boolean = context?.getMembershipService()?.getIsLoggedIn() ?: false

    override fun getToken(): String? = context?.getMembershipService()?.getToken()

    override fun getSessionId(): String = context?.getSessionService()?.sessionId ?: ""

    override fun getUserId(): String = context?.getMembershipService()?.getSession()?.memberId ?: ""

    override fun getAppVersion(): String = context?.getSessionService()?.appVersion ?: ""

    override fun getBaseAPIHost(): String = context?.getSessionService()?.getBaseAPIHost() ?: ""

    /** Throws NullPointerException when no app context or membership service exists. */
    override fun getInterceptor(): Interceptor = context?.getMembershipService()?.getInterceptor()!!

    override fun getCurrentActivity(): AppCompatActivity? = currentActivity?.get() as? AppCompatActivity

    /** The attached activity, else the membership's host activity; throws when neither exists. */
    override fun requireActivity(): AppCompatActivity =
        getCurrentActivity() ?: context?.getMembershipService()?.getActivity()!!

    override fun getBuildEnvironment(): FeatureToggleManager.BuildEnvironmentToggle =
        context?.getSessionService()?.buildToggle ?: FeatureToggleManager.BuildEnvironmentToggle.DEBUG

    override fun isDebugMode(): Boolean = context?.getSessionService()?.isDebuggable() ?: false

    override fun isTablet(): Boolean = context.isTablet()

    /** The membership service makes the request; without it neither callback runs. */
    override fun getURLTokenWithCallback(
        service: String,
        url: String,
        requiresAuthHeader: Boolean,
        onSuccess: (String?) -> Unit,
        onError: (Exception) -> Unit
    ) {
        context?.getMembershipService()?.sendRequest(service, url, requiresAuthHeader, onSuccess, onError)
    }

    override fun navigateByBuyingAction(
        data: SelraNo,
        onDialogFragmentReady: ((DialogFragment) -> Unit)?,
        root: Fragment?,
        context: Context?,
        navHostId: Int?
    ) {
        this.context?.getNotificationService()?.navigateToAction(data, onDialogFragmentReady, root, context, navHostId)
    }

    /** The inbox's conversation list for the nav host, as the account module builds it. */
    override fun createBottomNavigationManager(
        navHostId: Int,
        bottomNavigationListener: BottomNavigationListener
    ): InboxTarget? = context?.getMyAccountService()
        ?.getGlobalConversationContainer(navHostId, null, null, bottomNavigationListener, null)

    override fun attachActivity(activity: Activity?) {
        currentActivity = activity?.let { WeakReference(it) }
    }

    /** The app builds its inbox as a fragment target (see [createBottomNavigationManager]). */
    override fun isInboxFragmentSupported(): Boolean = true
}
