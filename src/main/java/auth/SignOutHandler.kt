/*
 * Contract for sign-out: a title resource, a user-name lookup delivered through a callback, and a
 * dialog that calls back once sign-out is confirmed.
 */
package auth

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.common.NoValue
import app.functional.NullaryFunction
import app.functional.UnaryFunction

interface SignOutHandler {
    fun getTitleResId(): Int

    fun loadUserName(context: Context?, onCompleted: UnaryFunction<String?, NoValue>)
    fun showSignOutDialog(activity: AppCompatActivity, onSignOutConfirmed: NullaryFunction<NoValue>)
}
