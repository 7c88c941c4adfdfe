/*
 * Suspends while collecting the view model's alert dialog flow through
 * RouterEventUtils.collectEvent, and shows each non-null InfoDialog with
 * ContextUtils.showInfoDialog on the fragment's context.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import au.com.sollatra.bellobasemodule.eventnavigation.RouterEventUtils
import au.com.sollatra.belloinboxmodule.model.InfoDialog
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel
import au.com.sollatra.belloinboxmodule.util.ContextUtils

internal suspend fun ConversationFragment.collectAlertDialogEvents(model: ConversationMessageViewModel) {
    with(RouterEventUtils) { model.alertDialogEventFlow.collectEvent { dialog: InfoDialog? ->
        // Only show the dialog while the fragment is attached
        if (isAdded) {
            // A null dialog is skipped. requireContext is reached only after the isAdded check, so
            // it is not called on a detached fragment.
            dialog?.let { with(ContextUtils) { requireContext().showInfoDialog(it,
                { },
                { }
            ) } }
        }
    } }
}
