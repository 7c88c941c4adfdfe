package au.com.sollatra.belloinboxmodule.ui.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.ComposeMessageComponent
import au.com.sollatra.belloinboxmodule.ui.chat.model.form.FormControlTextBoxDataView
import au.com.sollatra.belloinboxmodule.ui.chat.model.section.AddMessageSectionDataView
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.SendButtonState
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationDataView
import au.com.sollatra.belloinboxmodule.util.checkInternetConnection

/**
 * The Compose message input of the chat screen: its placeholder comes from the page's add-message
 * section, typing goes to the view model, attach asks the view model for the attach options and
 * send hands the add-message section to the fragment.
 */
@Composable
internal fun MessageInputContent(
    listener: ConversationFragment,
    messageText: State<ConversationDataView?>,
    sendButtonText: State<SendButtonState>,
) {
    val viewModel = listener.conversationMessageViewModel
    val addMessage = messageText.value?.addMessage as? AddMessageSectionDataView
    ComposeMessageComponent(
        placeholder = (addMessage?.messageInput as? FormControlTextBoxDataView)?.placeholder,
        sendButtonState = sendButtonText.value,
        onTextChanged = ConversationFragmentOnTextChanged(viewModel),
        onAttachClick = { viewModel.onClickAttach(hasInternet = ::checkInternetConnection, onNoInternet = {}) },
        onClickSend = { addMessage?.let { listener.onSendMessageClick(it) } },
    )
}
