/*
 * Wraps the fragment's PrepareMessageDialog composable with a fixed title, message and button
 * text, so the dialog can be passed around as a composable object.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import androidx.compose.runtime.Composable

internal class PrepareMessageDialogContent(
    private val fragment: ConversationFragment,
    private val title: String,
    private val message: String,
    private val buttonText: String
) {

    @Composable
    operator fun invoke() {
        fragment.PrepareMessageDialog(title, message, buttonText)
    }

}
