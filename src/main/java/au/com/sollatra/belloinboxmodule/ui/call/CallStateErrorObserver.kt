/*
 * Turns the view model's call-state error events into info dialogs and keeps the activity's
 * errorDialogs list matching the dialogs on screen, so one DismissAll event can close every open
 * dialog.
 */
package au.com.sollatra.belloinboxmodule.ui.call

import au.com.sollatra.bellobasemodule.eventnavigation.RouterEventUtils
import au.com.sollatra.belloinboxmodule.model.InfoDialog
import au.com.sollatra.belloinboxmodule.util.ContextUtils

internal class CallStateErrorObserver(
    private val viewModel: CallViewModel,
    private val activity: CallActivity
) {

    suspend fun collect() = with(RouterEventUtils) {
        viewModel.callStateErrorEventFlow.collectEvent { dialog ->
            when (dialog) {
                is InfoDialog.DismissAll -> {
                    // Each dialog is dismissed before the list is emptied, so none stays on screen
                    // without a reference.
                    activity.errorDialogs.forEach { it.dismiss() }
                    activity.errorDialogs.removeAll { true }
                }

                else -> {
                    // The first callback does nothing, and the second forwards to the view model's
                    // onDialogAccepted.
                    val customInfoDialog = with(ContextUtils) { activity.showInfoDialog(
                        dialog,
                        { /* No action to do here */ },
                        activity.viewModel::onDialogAccepted
                    ) }
                    // The dialog is recorded so that a later DismissAll can close it.
                    activity.errorDialogs.add(customInfoDialog)
                }
            }
        }
    }
}
