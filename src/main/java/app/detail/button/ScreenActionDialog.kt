/*
 * Composable that shows a server-described action dialog: a title, a message and a vertical stack
 * of text buttons built from actionButtons. Taps leave through the two callbacks. The dialog keeps
 * no state of its own, so whether it shows rests entirely on the caller's showDialog flag.
 */
package app.detail.button

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog as ComposeAlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.screen.ActionButton
import app.screen.ScreenAction
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor

/**
 * Null title and message are drawn as empty text.
 */
@Composable
fun ShowScreenActionDialog(
    showDialog: Boolean = false,
    title: String? = "",
    message: String? = "",
    actionButtons: List<ActionButton>? = null,
    onActionClick: ((ScreenAction) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    // Nothing is drawn while showDialog is false, so the caller hides the dialog by clearing the
    // flag, for example in onDismiss.
    if (showDialog) {
        // Every button goes into the confirm slot, stacked by a Column, and no dismissButton is
        // given. A null or empty actionButtons leaves the dialog without buttons. Back press or
        // tapping outside only forwards to onDismiss.
        ComposeAlertDialog(
            containerColor = toColor(ColorDictionary.BACKGROUND_CANVAS, ColorBackgrounds.CANVAS),
            shape = MaterialTheme.shapes.extraLarge,
            onDismissRequest = { onDismiss?.invoke() },
            confirmButton = {
                Column {
                    // A button titled exactly "Cancel" calls onDismiss instead of onActionClick,
                    // and the match is case-sensitive.
                    actionButtons?.forEach { actionButton ->
                        if (actionButton.title == "Cancel") {
                            TextButton(onClick = { onDismiss?.invoke() }) {
                                Text(
                                    text = actionButton.title.toString(),
                                    style = MaterialTheme.typography.labelLarge
                                )
                            }
                        } else {
                            // A button whose action is null does nothing on tap. Otherwise its
                            // ScreenAction goes to onActionClick, and the dialog stays shown until
                            // the caller clears showDialog.
                            TextButton(onClick = { actionButton.action?.let { onActionClick?.invoke(it) } }) {
                                Text(
                                    text = actionButton.title.toString(),
                                    style = MaterialTheme.typography.labelLarge
                                )
                            }
                        }
                    }
                }
            },
            title = {
                Text(text = title.orEmpty(), style = MaterialTheme.typography.displaySmall)
            },
            text = {
                Text(text = message.orEmpty(), style = MaterialTheme.typography.bodyMedium)
            }
        )
    }
}
