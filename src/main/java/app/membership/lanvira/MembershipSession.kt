/*
 * Contract for a membership session: sign-out and account-name lookup report back through
 * callbacks, while the getters return nullable token, id and version values.
 */
package app.membership.lanvira

import androidx.appcompat.app.AppCompatActivity
import app.functional.NullaryFunction
import app.functional.UnaryFunction

interface MembershipSession {

    fun signOut(activity: AppCompatActivity, onSignOutCompleted: NullaryFunction<Unit>)

    fun fetchAccountName(onCompleted: UnaryFunction<String?, Unit>)

    fun getAppVersion(): String?

    fun getToken(): String?

    fun getAccountId(): String?

    fun getUserId(): String?
}
