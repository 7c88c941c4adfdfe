/*
 * Implements Function1<String, Unit>, so an instance fits any (String) -> Unit parameter while
 * keeping the view model it forwards text to.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel

// Bound reference to ConversationMessageViewModel::onTextChanged
internal class ConversationFragmentOnTextChanged(
    private val viewModel: ConversationMessageViewModel
) : Function1<String, Unit> {
    /**
     * The text, including an empty string, is passed on exactly as received.
     */
    override fun invoke(text: String) {
        viewModel.onTextChanged(text)
    }
}
