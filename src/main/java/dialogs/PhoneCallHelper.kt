/*
 * Shows a confirmation dialog for a phone number and, on confirmation, opens the system dialer
 * with the number filled in, without placing the call itself. showCallConfirmation is the entry
 * point. Its positive button runs the caller's confirm task first and then dialNumber. The
 * negative button, back press or outside tap run the cancel task instead. Dial failures are
 * reported through showMessage, which tries a Snackbar on the given view and falls back to a
 * Toast.
 */
package dialogs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import au.com.sollatra.basemodule.util.valueOrDefault
import colors.ColorResolver
import com.google.android.material.snackbar.Snackbar
import app.resources2.ColorResources
import app.resources2.ExtendedResourceIds

class PhoneCallHelper() {

    /**
     * A null or blank number does nothing and shows no message. The number is dialled only when
     * some activity resolves ACTION_DIAL. If none does, or building or starting the intent throws,
     * the dial error string is shown, and only when errMsgParentView is non-null.
     */
    private fun dialNumber(
        context: Context,
        leadPhoneNumber: String?,
        errMsgParentView: View?
    ) {
        if (!leadPhoneNumber.isNullOrBlank()) {

            try {
                val dialIntent = Intent(Intent.ACTION_DIAL)
                dialIntent.data = Uri.parse("tel:$leadPhoneNumber")

                if (dialIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(dialIntent)
                } else {
                    errMsgParentView?.let {
                        showMessage(
                            context,
                            it,
                            context.getString(ExtendedResourceIds.dialErrorMessage),
                            Snackbar.LENGTH_LONG
                        )
                    }
                }
            } catch (ignore: Exception) {
                errMsgParentView?.let {
                    showMessage(
                        context,
                        it,
                        context.getString(ExtendedResourceIds.dialErrorMessage),
                        Snackbar.LENGTH_LONG
                    )
                }
            }
        }
    }

    fun showCallConfirmation(
        numberForDisplay: String?,
        numberForDialling: String?,
        context: Context,
        errMsgParentView: View?,
        accompanyingCancelTask: (() -> Unit)?,
        accompanyingConfirmTask: (() -> Unit)?
    ) {
        // setCancelable(true) and the cancel listener both run accompanyingCancelTask, so
        // dismissing by back press or outside tap has the same effect as pressing cancel.
        AlertDialog.Builder(context)
            .setTitle(valueOrDefault(numberForDisplay, numberForDialling).orEmpty())
            .setPositiveButton(context.getString(ExtendedResourceIds.call)) { dialog, which ->
                accompanyingConfirmTask?.invoke()
                dialNumber(context, numberForDialling, errMsgParentView)
            }
            .setNegativeButton(context.getString(ExtendedResourceIds.cancel)) { dialog, which ->
                accompanyingCancelTask?.invoke()
            }
            .setCancelable(true)
            .setOnCancelListener { accompanyingCancelTask?.invoke() }
            .show()
    }

    /**
     * A null parentView or message makes a !! throw. Any failure here, including the TextView
     * cast, ends in the catch, which shows the message as a short Toast and ignores the requested
     * duration.
     */
    fun showMessage(context: Context, parentView: View?, message: String?, duration: Int) {
        try {
            val snackbar = Snackbar
                .make(parentView!!, message!!, duration)
            val snackMessage = snackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
            snackMessage.setTextColor(ColorResolver.resolveColor(context, ColorResources.snackbarTextColor))
            snackMessage.maxLines = 5
            snackbar.show()

        } catch (e: Exception) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
