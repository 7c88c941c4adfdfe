/*
 * Builds implicit intents whose action is the given package name plus a fixed suffix. For package
 * com.x, permissionsIntent gives the action com.x.OPEN_PERMISSIONS_REQUEST.
 */
package app.intents

import android.content.Intent

object IntentFactory {

    fun authenticationIntent(packageName: String): Intent = Intent("$packageName.OPEN_AUTHENTICATION_MAIN")

    fun merlinIntent(packageName: String): Intent = Intent("$packageName.OPEN_MERLIN_GENERIC_MAIN")

    fun permissionsIntent(packageName: String): Intent = Intent("$packageName.OPEN_PERMISSIONS_REQUEST")
}
