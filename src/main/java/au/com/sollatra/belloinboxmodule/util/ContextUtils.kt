/*
 * Context helpers for device lock state, for opening this app's system settings screens and for
 * showing a rounded confirm dialog built from an InfoDialog. The dialog helper resolves each
 * InfoDialog text against the calling context, wires the accept and deny callbacks to the buttons,
 * and hands back the shown dialog so callers can dismiss it.
 */
package au.com.sollatra.belloinboxmodule.util

import android.app.KeyguardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import au.com.sollatra.bellobasemodule.util.orFalse
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.model.InfoDialog
import dialog.ConfirmDialogBuilder

internal object ContextUtils {
    fun Context.isDeviceLocked(): Boolean {
        // If the service can't be cast, the resulting null goes through orFalse.
        val keyguardManager = applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        return keyguardManager?.isKeyguardLocked.orFalse()
    }


    fun Context.openAppSettings() {
        startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The package: URI points the details screen at this app.
                data = Uri.parse("package:$packageName")
            }
        )
    }

    // Opens the system screen that manages this app's full screen intent permission.
    fun Context.openFullScreenIntentSettings() {
        startActivity(
            Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT)
                .setData(Uri.parse("package:$packageName"))
        )
    }

    fun Context.showInfoDialog(
        dialog: InfoDialog,
        onDenied: ((InfoDialog) -> Unit)? = null,
        onAccept: (InfoDialog) -> Unit
    ): DialogInterface {
        // Accept runs the callback first and then dismisses.
        val onAcceptWrapper: (dialog: DialogInterface, which: Int) -> Unit = { di, _ ->
            onAccept(dialog)
            di.dismiss()
        }
        val builder = ConfirmDialogBuilder(this, R.style.MaterialAlertDialog_Rounded).apply {
            dialog.title?.let { setTitle(it.getValue(this@showInfoDialog)) }
            setMessage(dialog.message.getValue(this@showInfoDialog))
            setPositiveButton(dialog.acceptButtonLabel.getValue(this@showInfoDialog)) { di, i -> onAcceptWrapper(di, i) }
            // The negative button exists only when a cancel label is set; it dismisses before
            // calling onDenied.
            dialog.cancelButtonLabel?.let { setNegativeButton(it.getValue(this@showInfoDialog)) { di, _ ->
                di.dismiss()
                onDenied?.invoke(dialog)
            } }
            setCancelable(dialog.cancelable)
        }
        val alertDialog = builder.create()
        alertDialog.show()
        // Buttons are restyled after show(), once the dialog has created them.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false
        return alertDialog
    }
}
