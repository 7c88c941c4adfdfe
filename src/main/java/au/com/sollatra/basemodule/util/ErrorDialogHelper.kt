package au.com.sollatra.basemodule.util

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.error.mapping.ErrorViewActions
import au.com.sollatra.basemodule.R
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.app.AlertDialog
import au.com.sollatra.basemodule.AppStrings
import au.com.sollatra.integrations.permissions.PermissionStrings
import android.view.View
import app.extensions.toApiErrorViewData
import au.com.sollatra.basemodule.AppContextProvider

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

    /**
     * Shows [errorViewData] in a dialog over [fragmentManager]'s screen. Its retry button (when
     * showRetryButton is set) goes to [actions]' showMembership and its close button (when
     * showCloseButton is set) to showContact; either closes the dialog first.
     */
    fun show(
        fragmentManager: FragmentManager,
        errorViewData: APIErrorViewData,
        actions: ErrorViewActions?,
        cancelable: Boolean
    ) {
        val dialog = ErrorDialog()
        dialog.arguments = Bundle().apply { putSerializable(ARG_ERROR, errorViewData) }
        dialog.actions = actions
        dialog.isCancelable = cancelable
        dialog.show(fragmentManager, ERROR_DIALOG_TAG)
    }

    private const val ARG_ERROR = "errorViewData"
    private const val ERROR_DIALOG_TAG = "ErrorDialogHelper"

    /** The dialog of [show]. */
    class ErrorDialog : DialogFragment() {
        var actions: ErrorViewActions? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            @Suppress("DEPRECATION")
            val error = arguments?.getSerializable(ARG_ERROR) as? APIErrorViewData ?: APIErrorViewData()
            val builder = AlertDialog.Builder(requireContext())
                .setTitle(error.title ?: getString(AppStrings.genericErrorTitle))
                .setMessage(error.message ?: getString(AppStrings.defaultErrorMessage))
            // A recreated dialog has lost its actions, so its retry could only close; it offers close instead.
            val actionsLost = savedInstanceState != null && actions == null
            if (error.showRetryButton && !actionsLost) {
                builder.setPositiveButton(R.string.base_error_retry) { dialog, which ->
                    (dialog as AlertDialog).getButton(which)?.let { actions?.showMembership(it, error) }
                }
            }
            if (error.showCloseButton || (error.showRetryButton && actionsLost)) {
                builder.setNegativeButton(R.string.default_btn_error_close) { dialog, which ->
                    (dialog as AlertDialog).getButton(which)?.let { actions?.showContact(it, error) }
                }
            }
            return builder.create()
        }
    }
}

/** Shows [errorViewData] (a blank error when null) in an [ErrorDialogHelper] dialog, without actions. */
fun FragmentManager.showErrorDialog(errorViewData: APIErrorViewData?) =
    ErrorDialogHelper.show(this, errorViewData ?: APIErrorViewData(), null, false)

/**
 * Shows [error] in an [ErrorDialogHelper] dialog over this fragment manager's screen. With
 * [onRetry] the dialog offers a retry button that runs it.
 */
fun FragmentManager.showErrorDialog(error: Throwable?, onRetry: (() -> Unit)? = null, cancelable: Boolean = false) {
    val errorViewData = toApiErrorViewData(AppContextProvider.contextOrNull, error)
    errorViewData.showRetryButton = onRetry != null
    val actions = object : ErrorViewActions {
        override fun showMembership(view: View, error: APIErrorViewData) {
            onRetry?.invoke()
        }
    }
    ErrorDialogHelper.show(this, errorViewData, actions, cancelable)
}
