package app.membership.lanvira

import androidx.appcompat.app.AppCompatActivity

interface MembershipSession {

    /**
     * Completion is signalled through the callback, not by the return.
     */
    fun signOut(activity: AppCompatActivity, onSignOutCompleted: () -> Unit)

    fun fetchAccountName(onCompleted: (String) -> Unit)

    fun getAppVersion(): String?

    fun getToken(): String?

    fun getAccountId(): String?

    fun getUserId(): String?
}
