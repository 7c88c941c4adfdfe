/*
 * Implements NavigationHost by looking up app services from the application context on every call
 * and forwarding each request to them, so nothing is cached between calls. When the context or a
 * looked-up service is absent, string getters fall back to an empty string, the login check to
 * false and nullable results to null, while getters ending in !! throw instead. Conversation
 * screens come from the inbox service as a fragment, built with a navigator for the id from
 * getNavHostId2(), the current colour mode and a new InboxRetailListeners, and are then wrapped as
 * an InboxTarget.
 */
package inbox

import android.app.Activity
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.events2.ActionEvents
import app.inbox.InboxTarget
import app.evvovo.getCacheService
import app.evvovo.getGlobalInboxNavigator
import app.evvovo.getInboxNavHostService
import app.evvovo.getInboxService
import app.evvovo.getMembershipService
import app.evvovo.getNotificationService
import app.evvovo.getSessionService
import app.notifications.NavigationHost
import app.result.ViewResult
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.bellobasemodule.retailListeners.RetailListeners
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import okhttp3.Interceptor
import theme.ColorModeManager

class BelloInboxProvider: NavigationHost {

    /**
     * Handed to each conversation fragment. Interactions go to ActionEvents, and a reported nav
     * host id sets the inbox service's navigator to the global inbox navigator for that id.
     */
    class InboxRetailListeners internal constructor() : RetailListeners {

        override fun onInteraction() {
            ActionEvents.onInteraction()
        }

        override fun onNavId(navHostId: Int) {
            // Does nothing when no app context or inbox service is available.
            AppContextProvider.getAppContext()?.let { getInboxService(it)?.setNavigator(getGlobalInboxNavigator(navHostId)) }
        }
    }

    /**
     * Reads the session service's timeoutSeconds. Although the return type is nullable, the !!
     * throws NullPointerException when the context, service or value is null.
     */
    override fun getNavHostId(): Int? = AppContextProvider.getAppContext()?.let { getSessionService(it)?.timeoutSeconds }!!

    override fun getUserId(): String = AppContextProvider.getAppContext()?.let { getSessionService(it)?.getBaseAPIHost() } ?: ""

    override fun getSessionId(): String = AppContextProvider.getAppContext()?.let { getSessionService(it)?.userAgent } ?: ""

    /**
     * Title resource id from the inbox nav host service, used as the nav host id when building
     * conversation navigators; 0 when the context or service is missing.
     */
    fun getNavHostId2(): Int = AppContextProvider.getAppContext()?.let { getInboxNavHostService(it)?.getTitleResId() } ?: 0

    /**
     * The result block is only passed on to the cache service, so it is never invoked when the
     * context or cache service is missing.
     */
    override fun openNotification(notificationId: String, source: String, resultBlock: (ViewResult<SelraNo>) -> Unit) {
        AppContextProvider.getAppContext()?.let {
            getCacheService(it)?.fetchNotificationAction(notificationId, source, resultBlock)
        }
    }

    override fun getActivityClass(): Class<out Activity>? = AppContextProvider.getAppContext()?.let { getSessionService(it)?.getLaunchActivity() }

    /**
     * The !! throws when the context, membership service or token is null.
     */
    override fun getUserName(): String = AppContextProvider.getAppContext()?.let { getMembershipService(it)?.getToken() }!!

    /**
     * The !! throws when the context, membership service or membership token is null.
     */
    override fun getDeviceToken(): String = AppContextProvider.getAppContext()?.let { getMembershipService(it)?.getMembershipToken() }!!

    override fun isLoggedIn(): Boolean = AppContextProvider.getAppContext()?.let { getMembershipService(it)?.getIsLoggedIn() } ?: false

    override fun clearSession() {
        AppContextProvider.getAppContext()?.let {
            getMembershipService(it)?.reset()
        }
    }

    override fun getAppId(): String = AppContextProvider.getAppContext()?.let { getSessionService(it)?.market } ?: ""

    override fun showActionDialog(
        selraNo: SelraNo?,
        onDialogFragmentReady: ((DialogFragment) -> Unit)?,
        rootFragment: Fragment?,
        context: Context?,
        navigationHostId: Int?
    ) {
        // Looks up the notification service with the caller's context rather than the app context;
        // a null context skips navigation entirely.
        context?.let {getNotificationService(it)?.navigateToAction(
            selraNo,
            onDialogFragmentReady,
            rootFragment,
            context,
            navigationHostId) }
    }

    /**
     * Passing the context selects the imported getInboxService(Context) function rather than this
     * override.
     */
    override fun getInboxService(): IBelloInboxService? = AppContextProvider.getAppContext()?.let { getInboxService(it) }

    override fun getAppVersion(): String = AppContextProvider.getAppContext()?.let { getSessionService(it)?.appVersion } ?: ""

    /**
     * The !! throws when no context, membership service or interceptor is available.
     */
    override fun getInterceptor(): Interceptor = AppContextProvider.getAppContext()?.let { getMembershipService(it)?.getInterceptor() }!!

    private fun createConversationFragment(conversationId: String, bottomNavigationListener: BottomNavigationListener?): Fragment? {
        // The return inside the nested lets hands back the service's fragment. The elvis return
        // null leaves the whole method when no global navigator exists for getNavHostId2(), so the
        // final return null is reached only when the context or inbox service is missing.
        AppContextProvider.getAppContext()?.let { context ->
            getInboxService(context)?.let { inboxService ->
                return inboxService.getConversationFragment(
                    conversationId = conversationId,
                    bottomNavigationListener = bottomNavigationListener,
                    inboxNavigator = getGlobalInboxNavigator(getNavHostId2()) ?: return null,
                    isDarkThemeEnabled = ColorModeManager.isDarkModeEnabled(),
                    isSystemModeColor = ColorModeManager.getColorMode() == ColorModeType.SYSTEM,
                    retailListeners = InboxRetailListeners()
                )
            }
        }
        return null
    }

    /**
     * Returns null when no fragment could be built; otherwise it wraps the fragment as an
     * InboxFragment target.
     */
    override fun getConversationContainer(navigationHostId: Int?, conversationId: String, bottomNavigationListener: BottomNavigationListener?): InboxTarget? {
        return createConversationFragment(conversationId, bottomNavigationListener)?.let {
            InboxTarget.InboxFragment(it)
        }
    }
}
