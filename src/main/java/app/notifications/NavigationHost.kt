/*
 * Declares what a host app supplies to a feature module: identity and session strings, login
 * state, an OkHttp interceptor, an optional inbox service, and navigation hooks for notifications,
 * conversations, action dialogs and the activity class.
 */
package app.notifications

import android.app.Activity
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.inbox.InboxTarget
import app.result.ViewResult
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import okhttp3.Interceptor

interface NavigationHost {
    fun getAppId(): String
    fun getAppVersion(): String
    fun getUserName(): String
    fun getUserId(): String
    fun getSessionId(): String
    fun getDeviceToken(): String
    fun getNavHostId(): Int?
    fun isLoggedIn(): Boolean
    fun getInterceptor(): Interceptor
    fun getInboxService(): IBelloInboxService?
    fun clearSession()
    /**
     * Delivers its outcome through resultBlock, as a ViewResult of SelraNo, instead of as a return
     * value.
     */
    fun openNotification(
        notificationId: String,
        source: String,
        resultBlock: (ViewResult<SelraNo>) -> Unit
    )

    /**
     * The returned target is nullable, and bottomNavigationListener defaults to null so callers
     * may leave it out.
     */
    fun getConversationContainer(
        navHostId: Int?,
        conversationId: String,
        bottomNavigationListener: BottomNavigationListener? = null
    ): InboxTarget?

    fun showActionDialog(
        selraNo: SelraNo?,
        onDialogFragmentReady: ((DialogFragment) -> Unit)?,
        root: Fragment?,
        context: Context?,
        navHostId: Int?
    )

    fun getActivityClass(): Class<out Activity>?
}
