/*
 * Renders a PermissionDialog as a Material 3 alert dialog. The accept button passes the dialog to
 * onAccept. A cancel button appears only when the dialog has a cancel label. Back presses and taps
 * outside the dialog go through invokeIfDismissible, so the dialog's cancelable flag controls
 * them.
 */
package au.com.sollatra.integrations.permissions

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import au.com.sollatra.integrations.permissions.model.PermissionDialog
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor

@Composable
fun InfoDialogComponent(
    dialog: PermissionDialog,
    onAccept: (PermissionDialog) -> Unit,
    onDismiss: ((PermissionDialog) -> Unit)? = null
) {
    val cancelButtonLabel = dialog.cancelButtonLabel
    AlertDialog(
        onDismissRequest = {
            invokeIfDismissible(dialog, onDismiss)
        },
        confirmButton = {
            TextButton(onClick = { onAccept(dialog) }) {
                Text(
                    text = dialog.acceptButtonLabel.getValue(),
                    style = MaterialTheme.typography.labelLarge
                )
            }
        },
        dismissButton = cancelButtonLabel?.let {
            {
                // The cancel button calls onDismiss directly and does not check cancelable.
                TextButton(onClick = { onDismiss?.invoke(dialog) }) {
                    Text(
                        text = it.getValue(),
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }
        },
        title = dialog.title?.let {
            { Text(text = it.getValue()) }
        },
        text = { Text(text = dialog.message.getValue()) },
        shape = MaterialTheme.shapes.extraLarge,
        containerColor = ColorDictionary.BACKGROUND_CANVAS.toColor(
            backgrounds = ColorBackgrounds.CANVAS
        )
    )
}

/**
 * Runs on a back press or a tap outside the dialog. It calls onDismiss only when the dialog is
 * cancelable and a callback was given; otherwise the request is ignored.
 */
private fun invokeIfDismissible(dialog: PermissionDialog, onDismiss: ((PermissionDialog) -> Unit)?) {
    if (dialog.cancelable && onDismiss != null) {
        onDismiss(dialog)
    }
}
