/*
 * Supplies session details and account actions by looking up services from the global application
 * context on every call instead of caching them. The string getters fall back to an empty string
 * whenever the context or the service lookup yields null, while signOut and fetchAccountName do
 * nothing in that case. DordaDorServiceModule registers this class as the MembershipSession
 * implementation.
 */
package dordador.session

import app.common.Unit
import app.evvovo.getMembershipService
import app.evvovo.getRedbookInboxService
import app.evvovo.getSessionService
import app.membership.lanvira.MembershipSession
import androidx.appcompat.app.AppCompatActivity
import au.com.sollatra.basemodule.AppContextProvider
import app.functional.NullaryFunction
import app.functional.UnaryFunction

/**
 * Implements [MembershipSession].
 */
class DordaDorSessionProvider : MembershipSession {

    /**
     * Returns the membership service token, or an empty string when the context or the service is
     * unavailable, so callers never receive null.
     */
    override fun getToken(): String =
        AppContextProvider.getAppContext()?.let { context -> getMembershipService(context)?.getToken() } ?: ""

    override fun getAccountId(): String =
        AppContextProvider.getAppContext()?.let { context -> getSessionService(context)?.privacyUrl } ?: ""

    override fun getUserId(): String =
        AppContextProvider.getAppContext()?.let { context -> getSessionService(context)?.market } ?: ""

    override fun getAppVersion(): String =
        AppContextProvider.getAppContext()?.let { context ->
            getSessionService(context)?.appVersion
        } ?: ""

    /**
     * With no application context or no inbox service, nothing happens and onSignOutCompleted is
     * not called by this method.
     */
    override fun signOut(activity: AppCompatActivity, onSignOutCompleted: NullaryFunction<Unit>) {
        AppContextProvider.getAppContext()?.run { getRedbookInboxService(this)?.showSignOutDialog(activity, onSignOutCompleted) }
    }

    /**
     * Same null guard as signOut; if the context or the service is missing, onCompleted is not
     * invoked here.
     */
    override fun fetchAccountName(onCompleted: UnaryFunction<String?, Unit>) {
        AppContextProvider.getAppContext()?.run {
            getRedbookInboxService(this)?.loadUserName(AppContextProvider.getAppContext(), onCompleted)
        }
    }
}
