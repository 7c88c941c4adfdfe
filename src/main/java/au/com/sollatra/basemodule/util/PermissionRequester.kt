/*
 * Requests a set of runtime permissions for an Activity through Dexter and passes the combined
 * result to optional callbacks. Granting everything calls onGranted. Otherwise a permanent denial
 * takes precedence over a plain one, and each branch falls back to a toast when its callback is
 * absent, with a dialog added for permanent denial. continueOnRationale decides whether a
 * rationale prompt lets the request go on.
 */
package au.com.sollatra.basemodule.util

import android.app.Activity
import android.widget.Toast
import au.com.sollatra.basemodule.AppStrings
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import app.extensions.showToast

fun Activity.requestPermissions(
    permissionsList: List<String>,
    onGranted: (() -> Unit)? = null,
    onDenied: ((List<PermissionDeniedResponse>) -> Unit)? = null,
    onPermanentlyDenied: ((List<PermissionDeniedResponse>) -> Unit)? = null,
    continueOnRationale: Boolean = true,
    showDeniedToast: Boolean = false
) {
    Dexter.withContext(this)
        .withPermissions(permissionsList)
        .withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                report?.run {
                    when {
                        // The all-granted check comes first, so a report that mixes plain and
                        // permanent denials lands in the permanent branch, and onDenied is not
                        // called for it.
                        areAllPermissionsGranted() -> onGranted?.invoke()

                        isAnyPermissionPermanentlyDenied() ->
                            when (onPermanentlyDenied) {
                                // With no callback, the user gets both a toast and the
                                // permanent-denial dialog.
                                null -> {
                                    showToast(getString(AppStrings.permissionPermanentlyDenied), Toast.LENGTH_LONG)
                                    ErrorDialogHelper.showPermanentDenialDialog(this@requestPermissions)
                                }

                                else -> {
                                    // showDeniedToast only matters when a callback is supplied;
                                    // the callback receives every denied response, including any
                                    // that are not permanent.
                                    if (showDeniedToast) {
                                        showToast(getString(AppStrings.permissionPermanentlyDenied), Toast.LENGTH_LONG)
                                    }
                                    onPermanentlyDenied.invoke(deniedPermissionResponses)
                                }
                            }

                        else ->
                            when (onDenied) {
                                null -> showToast(getString(AppStrings.permissionDenied), Toast.LENGTH_LONG)

                                else -> {
                                    if (showDeniedToast) {
                                        showToast(getString(AppStrings.permissionDenied), Toast.LENGTH_LONG)
                                    }
                                    onDenied.invoke(deniedPermissionResponses)
                                }
                            }
                    }
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>?,
                token: PermissionToken?
            ) {
                // Continuing lets the request go on to the system prompt; cancelling stops it
                // here.
                token?.run {
                    when (continueOnRationale) {
                        true -> continuePermissionRequest()
                        else -> cancelPermissionRequest()
                    }
                }
            }
        })
        .onSameThread()
        .check()
}
