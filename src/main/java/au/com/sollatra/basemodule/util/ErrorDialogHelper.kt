package au.com.sollatra.basemodule.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.app.AlertDialog
import au.com.sollatra.basemodule.AppStrings
import au.com.sollatra.integrations.permissions.PermissionStrings

/**
 * The dialogs that tell the user something went wrong and what they can do about it.
 */
object ErrorDialogHelper {

    /**
     * Tells the user a permission was denied for good and offers the app's settings page, where it
     * can still be allowed. Nothing shows once the activity is finishing.
     */
    fun showPermanentDenialDialog(activity: Activity) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(AppStrings.permissionDenied)
            .setMessage(AppStrings.permissionPermanentlyDenied)
            .setPositiveButton(PermissionStrings.grantViaSettingsAccept) { dialog, _ ->
                dialog.dismiss()
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }
            .setNegativeButton(AppStrings.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
