/*
 * Holds whether an alert dialog is shown, hidden by default.
 */
package au.com.sollatra.belloinboxmodule.model

data class AlertDialogState(
    val visible: Boolean = false
)
