/*
 * Carries an alert dialog's title, description, optional action buttons and optional confirm and
 * cancel callbacks.
 */
package au.com.sollatra.buyingmodule.ui.merlin

import app.screen.ActionButton
import app.screen.ScreenAction

data class ScreenActionAlertDialogData(
    val title: String = "",
    val description: String = "",
    val buttons: List<ActionButton>? = null,
    val onConfirm: ((ScreenAction) -> Unit)? = null,
    val onCancel: (() -> Unit)? = null
)
