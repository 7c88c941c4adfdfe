/*
 * Implements SignOutHandler by showing a SignOutConfirmationDialogFragment and, when its listener
 * reports completion, running the cleanup steps in a fixed order. The service-based helpers look
 * up their service through AppContextProvider.getConfig() and skip their work when that config is
 * null. Only the Firebase installation deletion leaves the calling thread; the other steps are
 * called directly from the listener callback.
 */
package app.signout3

import android.app.NotificationManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.functional.NullaryFunction
import app.functional.UnaryFunction
import app.evvovo.getFeatureFlags
import app.evvovo.getInboxService
import app.evvovo.getMembershipService
import app.storage.SessionPrefs
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.googleSignInClient
import au.com.sollatra.myaccountmodule.ui.base.fragment.SignOutConfirmationDialogFragment
import auth.SignOutHandler
import com.facebook.login.LoginManager
import com.google.firebase.installations.FirebaseInstallations
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException

/** Clears local session state and signs out of the social providers once sign-out is confirmed. */
@Instrumented
class SignOutHelper : SignOutHandler {

    /**
     * Completes at once with null, so callers get no user name from this handler.
     */
    override fun loadUserName(context: Context?, onCompleted: UnaryFunction<String?, Unit>) {
        onCompleted.invoke(null)
    }

    /**
     * String resource used as the label for the sign-out action.
     */
    override fun getTitleResId(): Int {
        return R.string.btn_sign_out
    }

    override fun showSignOutDialog(
        activity: AppCompatActivity,
        onSignOutConfirmed: NullaryFunction<Unit>
    ) {
        // The listener carries the cleanup, onSignOutConfirmed is handed to the fragment as a
        // separate argument, and cancelling the dialog runs nothing.
        val fragment = SignOutConfirmationDialogFragment.newInstance(
            object :
                SignOutConfirmationDialogFragment.Listener {
                override fun onSignOutCompleted() {
                    deleteInstallationAsync()
                    cancelAllNotifications(activity)
                    clearMembershipData()
                    // Runs before clearInbox, so the zero inbox counter that clearInbox writes is
                    // saved after this clear.
                    SessionPrefs.clearAll()
                    clearInbox()
                    signOutGoogle()
                }
                override fun onCancelled() {
                }
            }, onSignOutConfirmed::invoke
        )
        fragment.show(activity.supportFragmentManager, "")
    }

    private fun deleteInstallationAsync() {
        // A new thread keeps the Firebase call off the caller's thread; an IOException is only
        // printed, so the rest of sign-out is not stopped.
        Thread {
            try {
                FirebaseInstallations.getInstance().delete()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }.start()
    }

    private fun clearInbox() {
        SessionPrefs.saveInboxCounter("0")
        clearBelloInboxUnreadCount()
    }

    private fun clearBelloInboxUnreadCount() {
        val appContext = AppContextProvider.getConfig()
        // A null config skips the unread-count clear, leaving only the local counter reset.
        appContext?.let {
            val inboxService = getInboxService(it)
            inboxService?.clearUnreadCount()
        }
    }

    private fun cancelAllNotifications(activity: AppCompatActivity) {
        // cancelAll removes every notification this app has posted, including any left from the
        // session being signed out.
        val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    private fun clearMembershipData() {
        val appContext = AppContextProvider.getConfig()
        appContext?.let {
            val service = getMembershipService(it)
            service?.reset()
        }

        // Membership reset applies to every tenant, while saved items are cleared only for the
        // five tenants listed; any other tenant keeps them.
        when (AppConfig.AppEnvironment.getTenantForAppType()) {
            TenantForAppType.SOLLATRA,
            TenantForAppType.BIKESALES,
            TenantForAppType.CARAVANCAMPINGSALES,
            TenantForAppType.BOATSALES,
            TenantForAppType.TRUCKSALES -> {
                // Config is read again here; when it is null, the saved-items step is skipped
                // without notice.
                val appContext = AppContextProvider.getConfig()
                appContext?.let {
                    val service = getFeatureFlags(it)
                    service?.clearSavedItems()
                }
            }
            else -> { /* no op */ }
        }
    }

    /**
     * Despite the name, this also logs out of Facebook through LoginManager; Google sign-out
     * happens only when AppConfig.googleSignInClient is non-null.
     */
    private fun signOutGoogle() {
        LoginManager.getInstance().logOut()
        AppConfig.googleSignInClient?.signOut()
    }
}
