package inboxutils

import app.evvovo.getMembershipService
import au.com.sollatra.basemodule.AppContextProvider

/**
 * Reads the signed-in member's details for the inbox.
 */
class InboxHelper {

    /**
     * The name of the member's saved session; null when there is no context, session or name.
     */
    fun getUserName(): String? =
        AppContextProvider.getAppContext()?.let { getMembershipService(it) }?.getSession()?.name

    companion object {
        /**
         * The inbox sits on the account tab, index 4.
         */
        const val MODULE_ID: Int = 4
    }
}
