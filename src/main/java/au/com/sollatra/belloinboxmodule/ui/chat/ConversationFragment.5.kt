package au.com.sollatra.belloinboxmodule.ui.chat

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.K_2
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.theme4.AppTheme
import au.com.sollatra.bellobasemodule.darkThemeEnabled
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.bellobasemodule.extension.gone
import au.com.sollatra.bellobasemodule.extension.visible
import au.com.sollatra.bellobasemodule.navigator
import au.com.sollatra.bellobasemodule.util.dialog.AttachmentBottomSheetListener
import au.com.sollatra.bellobasemodule.util.dialog.BottomSheetDialogManagerListener
import au.com.sollatra.bellobasemodule.util.orFalse
import au.com.sollatra.bellobasemodule.widget.error.ErrorViewListener
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.FragmentBelloInboxChatBinding
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.ConversationMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.TemplateMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.chat.model.action.BackgroundActionDataView
import au.com.sollatra.belloinboxmodule.ui.chat.model.form.FormControlTextBoxDataView
import au.com.sollatra.belloinboxmodule.ui.chat.model.section.AddMessageSectionDataView
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationAttachViewComponent
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationInputViewComponent
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationSendViewComponent
import au.com.sollatra.belloinboxmodule.ui.list.model.common.PageDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SuccessDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.MessageSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.ConversationListUpdateDataListener
import au.com.sollatra.belloretailbasemodule.common.fragment.BaseRetailFragment
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import kotlin.collections.D0
import kotlin.text.J
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import scope.ScopeOwner
import theme.ThemeAttrs

class ConversationFragment(
) : BaseRetailFragment(),
        ScopeOwner,
        ConversationMessageViewHolder.Listener,
        ConversationAttachViewComponent.Listener,
        ConversationInputViewComponent.Listener,
        ConversationSendViewComponent.OnClickListener,
        ErrorViewListener,
        AttachmentBottomSheetListener,
        BottomSheetDialogManagerListener,
        K_2.c_2,
        TemplateMessageViewHolder.OnButtonClickListener,
        TemplateMessageViewHolder.OnLearnMoreClickListener {

    private var conversationListUpdateDataListener: ConversationListUpdateDataListener? = null
    private lateinit var binding: FragmentBelloInboxChatBinding
    private var screenViewEventFired = false

    /**
     * Every page update first hides the error view and the input progress and shows the message
     * area and input. This happens even when the page is null or not a conversation.
     */
    private fun setPageViewData(data: PageDataView?) {
        binding.conversationErrorView.gone()
        binding.inboxChatInputProgress.gone()
        binding.conversationMessageContainer.visible()
        binding.inboxChatInputContainer.visible()
        binding.inboxChatAttach.visible()

        if (data != null) {
            val conversationDataView = data as? ConversationDataView
            setToolbar(conversationDataView)
            // Only "conversation" pages go further. Other page types get just the visibility reset
            // and the toolbar.
            when (data.pageType) {
                "conversation" -> {
                    // The screen-view tracking is pushed at most once per fragment instance,
                    // although this method runs again on every page refresh.
                    if (!screenViewEventFired) {
                        conversationMessageViewModel.pushAnalyticsTracking(conversationDataView?.trackingViewData)
                        screenViewEventFired = true
                    }
                    conversationMessageViewModel.apply {
                        reportReason = conversationDataView?.reportReasonCode
                        fromMessage = conversationDataView?.toName ?: String.empty()
                        if (hasUnreadMessages) {
                            // The read action's url is appended to "/messages/api/" to form the
                            // update path.
                            val url = (conversationDataView?.messageReadAction as BackgroundActionDataView).url
                            updateMessage("/messages/api/$url")
                        }
                        if (conversationPageData != null) {
                            if (firstTimeCallback.orFalse().not()) {
                                // After an orientation change the rebuilt view is drawn in full
                                // from the page data. The flag is then cleared so that later
                                // refreshes append instead.
                                if (conversationMessageViewModel
                                                .inboxConversationSaveInstance
                                                ?.hasChangedOrientation!!) {
                                    drawUI(conversationDataView)
                                    conversationMessageViewModel
                                            .inboxConversationSaveInstance
                                            ?.hasChangedOrientation = false
                                } else {
                                    // Any exception while appending, including a null item list,
                                    // falls back to drawing the whole page.
                                    try {
                                        val sizeItems = conversationDataView?.items!!.size
                                        // The read action is sent only when the page holds more
                                        // items than the adapter. For example, 12 items against 10
                                        // shown marks messages read, but 10 against 10 does not.
                                        if (sizeItems - binding.inboxChatMessages.sizeItemInAdapter > 0) {
                                            val url = (conversationDataView.messageReadAction as BackgroundActionDataView).url
                                            updateMessage("/messages/api/$url")
                                        }
                                        binding.inboxChatMessages.addLoadingNewMessages(
                                                conversationDataView.items as? MutableList<MessageSectionDataView>)
                                        // Scroll to bottom all conversation messages: sent message
                                        if (conversationMessageViewModel.inboxConversationSaveInstance != null) {
                                            // The flag is cleared after scrolling so that a later
                                            // refresh of the same data does not scroll again.
                                            if ((data as ConversationDataView).triggeredByPDFFileSent == true) {
                                                binding.inboxChatMessages.scrollToMessageListBottom(
                                                        scrollToLastItem = true,
                                                        sectionDataView = (data as ConversationDataView)
                                                                .items?.D0())
                                                (data as ConversationDataView).triggeredByPDFFileSent = false
                                            }
                                        }
                                        drawUIMessage(conversationDataView)
                                    } catch (e: Exception) {
                                        drawUI(conversationDataView)
                                    }
                                }
                            } else {
                                drawUI(conversationDataView)
                            }
                        } else {
                            drawUI(conversationDataView)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun setToolbar(conversationDataView: ConversationDataView?) {
        binding.layoutAppbar.apply {
            visibility = View.VISIBLE
            setContent {
                // The toolbar recomposes whenever the dark-theme flow emits. darkThemeEnabled
                // supplies the value used before the first emission.
                val isDarkTheme by darkThemeEnabledFlow.collectAsState(initial = darkThemeEnabled)
                AppTheme(isDarkTheme) {
                    ConversationToolbar(conversationDataView, this@ConversationFragment)
                }
            }
        }
        setupConversationToolbar {
            navigator?.goBackFrom(this)
        }
        // Menu and call buttons are shown or hidden on every toolbar update, following the view
        // models' current flags.
        if (conversationViewModel.shouldShowConversationMenuItems) {
            showMenuButton()
        } else {
            hideMenuButton()
        }
        if (conversationMessageViewModel.shouldShowAudioCallButton) {
            showCallButton()
        } else {
            hideCallButton()
        }
    }

    private fun setInputMessage(sectionDataView: AddMessageSectionDataView?) {
        val data = sectionDataView?.messageInput as? FormControlTextBoxDataView
        binding.inboxInputChat.setData(data, this)
    }

    /**
     * This has no effect when there is no saved instance.
     */
    private fun setLoadingMessageState(state: Boolean) {
        conversationMessageViewModel.inboxConversationSaveInstance?.run{
            loadingMessage = state
        }
    }

    /**
     * The sending state is cleared and attach is re-enabled before the success check, so the input
     * is unlocked whether or not the send succeeded.
     */
    private fun setInboxPostMessageData(data: SuccessDataView?) {
        conversationMessageViewModel.updateMessageSendingStatus(isSending = false)
        binding.inboxChatAttach.isEnabled = true
        conversationMessageViewModel.inboxConversationSaveInstance?.loadingMessage = false
        // An empty string is passed when no message to send is saved.
        getTextFromInput(conversationMessageViewModel.inboxConversationSaveInstance?.inboxMessageToSend ?: String.empty())
        if (data?.success!!) {
            val inboxConverstion = conversationMessageViewModel.inboxConversationSaveInstance
            // A text send updates the list entry with the sent text. An attachment send updates it
            // with the conversation id only.
            if (inboxConverstion?.isSendingMessage!!) {
                binding.inboxChatMessages.removeLoadingIndicator(data.paramMeta)
                conversationListUpdateDataListener?.updateWriteChat(
                        conversationMessageViewModel.conversationId.value,
                        inboxConverstion.auxInboxMessageToSend!!
                )
            } else {
                // Identification if send a PDF Attachment
                val fileName = inboxConverstion.fileToUpload?.name
                conversationListUpdateDataListener?.updateWriteChat(
                        conversationId = conversationMessageViewModel.conversationId.value
                )
                binding.inboxChatMessages.removeLoadingIndicator(data.paramMeta)
                // The message list is fetched again only when no text accompanied the upload and
                // the file name passes the "pdf" check. The fetch runs in GlobalScope, outside the
                // fragment's lifecycle.
                if (inboxConverstion.auxInboxMessageToSend == null) {
                    if (fileName != null) {
                        if (fileName.J("pdf")) {
                            GlobalScope.launch {
                                getConversationMessages(showLoading = false, triggeredByPDFFileSent = true)
                            }
                        }
                    }
                }
            }
            // This runs for both text and attachment sends, but only after the server reports
            // success.
            resetLiveDataAfterSendMessage(inboxConverstion)
        }
    }

    /**
     * Colours are resolved from theme attributes so they follow the active theme. The toolbar
     * setup is applied again after the menu icon changes.
     */
    private fun setUIColor() {
        val context = binding.root.context
        binding.inboxChatRoot.setBackgroundColor(context.resolveThemeColor(ThemeAttrs.colorPurpleDark))
        binding.inboxChatToolbar.setBackgroundColor(context.resolveThemeColor(ThemeAttrs.colorDark00))
        binding.threeDotsMenu.imageTintList = ColorStateList.valueOf(context.resolveThemeColor(ThemeAttrs.colorPrimary06))
        binding.threeDotsMenu.setImageResource(R.drawable.ic_more_vert)
        setupConversationToolbar()
    }

}
