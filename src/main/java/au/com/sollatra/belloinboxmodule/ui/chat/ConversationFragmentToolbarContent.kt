/*
 * Builds the conversation's top app bar from an optional ConversationDataView and the fragment.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.sollatra.bellobasemodule.util.isNotNullNotEmpty
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.ConversationAppBar
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationDataView

class ConversationFragmentToolbarContent(
    private val conversationDataView: ConversationDataView?,
    private val fragment: ConversationFragment
) {

    @Composable
    operator fun invoke() {
        // Arguments are positional, so their order must match ConversationAppBar's parameters. A
        // null data view yields an empty phone number through orEmpty, and null for every other
        // text field.
        ConversationAppBar(
            Modifier,
            conversationDataView?.verificationType.isNotNullNotEmpty(),
            conversationDataView?.fromName,
            conversationDataView?.contactPhoneNumber.orEmpty(),
            conversationDataView?.displayText,
            conversationDataView?.tooltipTitle,
            conversationDataView?.tooltipMessage,
            conversationDataView?.learnMoreCaption,
            conversationDataView?.learnMoreLink,
            fragment,
        )
    }

}
