package au.com.sollatra.belloinboxmodule.ui.chat

import scope.ScopeOwner
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.K_2
import androidx.browser.customtabs.CustomTabsIntent
import au.com.sollatra.bellobasemodule.appContext
import au.com.sollatra.bellobasemodule.globalTenant
import au.com.sollatra.bellobasemodule.extension.gone
import au.com.sollatra.bellobasemodule.extension.toast
import au.com.sollatra.bellobasemodule.extension.visible
import au.com.sollatra.bellobasemodule.messagebus.LiveDataMessageBus
import au.com.sollatra.bellobasemodule.messagebus.events.IMessageBusEvents
import au.com.sollatra.bellobasemodule.util.isTablet
import au.com.sollatra.bellobasemodule.util.orFalse
import au.com.sollatra.bellobasemodule.util.commonResources.Resource
import au.com.sollatra.bellobasemodule.util.dialog.AttachmentBottomSheetListener
import au.com.sollatra.bellobasemodule.util.dialog.BottomSheetDialogManagerListener
import au.com.sollatra.bellobasemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.bellobasemodule.widget.error.ErrorViewListener
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.FragmentBelloInboxChatBinding
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.ConversationMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.TemplateMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.chat.model.section.AddMessageSectionDataView
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationAttachViewComponent
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationInputViewComponent
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationSendViewComponent
import au.com.sollatra.belloinboxmodule.ui.list.model.action.SubmitActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.ConversationListUpdateDataListener
import au.com.sollatra.belloinboxmodule.util.checkInternetConnection
import au.com.sollatra.belloinboxmodule.util.setLoading
import au.com.sollatra.belloretailbasemodule.common.fragment.BaseRetailFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.SocketTimeoutException

@Instrumented
class ConversationFragment :
    BaseRetailFragment(),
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
    private lateinit var binding: FragmentBelloInboxChatBinding
    private var conversationListUpdateDataListener: ConversationListUpdateDataListener? = null
    private var unifiedInbox = false

    private fun initViewModel() {
        getConversationMessageViewModel().showLoadingViewLiveData.observe(viewLifecycleOwner) {
            showLoadingView()
        }
        getConversationMessageViewModel().conversationMessagesResponseLiveData.observe(viewLifecycleOwner) { resource ->
            onConversationMessagesResponse(resource)
        }

        getConversationMessageViewModel().conversationTemplateLiveData.observe(viewLifecycleOwner) { resource ->
            onConversationTemplateResponse(
                resource,
                getConversationMessageViewModel(),
            )
        }
        getConversationMessageViewModel().conversationReadStatusReceiptLiveData.observe(viewLifecycleOwner) { resource ->
            onConversationReadStatusReceipt(resource)
        }
        getConversationMessageViewModel().conversationReadReceiptLiveData.observe(viewLifecycleOwner) { resource ->
            onConversationReadReceipt(resource)
        }
        getConversationMessageViewModel().conversationMessagesResponseMoreLiveData.observe(viewLifecycleOwner) { resource ->
            onConversationMessagesMoreResponse(resource)
        }
        getConversationMessageViewModel().conversationSendResponseLiveData.observe(viewLifecycleOwner) { resource ->
            onConversationMessagesSendResponse(resource)
        }
        getConversationMessageViewModel().attachmentsReceivedLiveData.observe(viewLifecycleOwner) {
            onAttachmentsReceived()
        }
        getConversationMessageViewModel().conversationMessagesPreviousResponseLiveData.observe(viewLifecycleOwner) { resource ->
            onPreviousConversationMessagesResponse(resource)
        }
        getConversationMessageViewModel().messageSendingLiveData.observe(viewLifecycleOwner) { response ->
            onMessageSending(response)
        }
        getConversationMessageViewModel().messageUpdateSendButtonStateLiveData.observe(viewLifecycleOwner) { isEnabled ->
            onMessageValid(isEnabled)
        }
        getConversationMessageViewModel().showDetailedErrorViewLiveData.observe(viewLifecycleOwner) {
            // Passing null leaves the title, message and button texts empty.
            showDetailedErrorView(null)
        }
        // Looks up the pending message by idMessagePending in a snapshot of the loaded messages.
        // If there is no match, the type is null and the else branch ignores the update.
        getConversationMessageViewModel().updatePendingMessageLiveData.observe(viewLifecycleOwner) { message ->
            val messageSaved =
                (
                    getConversationMessageViewModel().conversationMessages?.data?.toList()
                        ?: emptyList()
                ).find {
                    it.id == message.inboxConversationSaveInstance?.idMessagePending
                }
            Logger.Default
                .log(
                    "saveInstanceViewData in Fragment ${message.inboxConversationSaveInstance} and messageSaved $messageSaved",
                )
            when (messageSaved?.listableItemType) {
                ListableItemType.AttachmentMessageViewData -> {
                    val dataMessage = messageSaved as? AttachmentMessageViewData
                    dataMessage?.copy(
                        conversationSaveInstance = message.inboxConversationSaveInstance,
                        isPending = message.pending ?: false,
                    )

                    getConversationMessageViewModel().updateMessage(dataMessage)
                }

                ListableItemType.ConversationMessageViewData -> {
                    val dataMessage = messageSaved as? ConversationMessageViewData
                    dataMessage?.copy(
                        inboxConversationSaveInstance = message.inboxConversationSaveInstance,
                        isPending = message.pending ?: false,
                    )

                    getConversationMessageViewModel().updateMessage(dataMessage)
                }

                else -> {
                    // nothing to do
                }
            }
        }
    }

    override fun onSendMessageClick(addMessageDataView: AddMessageSectionDataView) {
        // A video message skips the text checks below: it is sent even when the typed text is
        // empty, and the send button is disabled before the upload starts.
        if (getConversationMessageViewModel().inboxConversationSaveInstance?.isVideoMessage() == true) {
            getConversationMessageViewModel().updateMessageSendingStatus(true)
            getConversationMessageViewModel().updateMessageValidity(isValid = false)
            sendVideoMessage()
        } else {
            // The text is trimmed, and whitespace-only input does nothing: no toast and no change
            // to the sending state.
            getConversationMessageViewModel()
                .inboxConversationSaveInstance
                ?.inboxMessageToSend
                ?.trim()
                ?.takeIf { it.isNotBlank() }
                ?.let { message ->
                    if (checkInternetConnection()) {
                        val messageAction = addMessageDataView.sendMessage?.action
                        getConversationMessageViewModel().updateMessageSendingStatus(true)
                        // Only the "submit-action" type posts the message. Any other action type,
                        // or a missing one, posts nothing.
                        when (messageAction?.actionType) {
                            "submit-action" -> {
                                val submitActionDataView = messageAction as? SubmitActionDataView
                                getConversationMessageViewModel().inboxConversationSaveInstance?.apply {
                                    sendingMessage = true
                                    // The raw input value is kept before clearInputText below
                                    // empties the field.
                                    auxInboxMessageToSend = binding.inboxInputChat.getInboxMessageValue()
                                }
                                // Marks every loaded ConversationMessageViewData as loading before
                                // the post, so onMessageSending can drop a trailing loading
                                // message that was sent by me.
                                setLoadingMessageState(true)
                                getConversationMessageViewModel().postSendConversationData(submitActionDataView?.url!!, message, true)
                                binding.inboxInputChat.clearInputText()
                            }
                        }
                    } else {
                        activity?.let { activity -> activity.toast(getString(R.string.generic_no_connection_message)) }
                    }
                }
        }
    }

    /**
     * Puts a local placeholder with TEMP_ID in the list, then requests the attachment list. The
     * placeholder is added only when subject, avatar URL and current user are all non-null. The
     * attachment request runs either way.
     */
    private fun sendVideoMessage() {
        logActionEventData(ActionEventTypes.SEND_VIDEO)
        binding.inboxInputChat.clearMessageView(false)
        getConversationMessageViewModel().inboxConversationSaveInstance?.apply {
            sendingMessage = true
            val avatar = avatarViewData?.avatarUrl
            val currentUser = avatarViewData?.currentUser
            val subject = subject
            val message = inboxMessageToSend
            if(subject != null && avatar != null && currentUser != null) putUiMessage(AttachmentMessageViewData().apply {
                attachments = listOf(
                    AttachmentViewData().apply {
                        imageUrl = attachmentVideo?.previewUrl
                        title = attachmentVideo?.attachmentName
                        videoUrl = attachmentVideo?.attachmentUrl
                    },
                )
                this.messageId = TEMP_ID
                this.subject = subject
                this.messageSenderIdentifier = avatar
                this.messageAuthorName = currentUser
                this.isSendByMe = SEND_BY_ME
                this.attachmentType = Attachment.VIDEO
                this.attachmentMimeType = Attachment.VIDEO
                this.message = message
            })
        }
        callReceiveAttachmentList()
    }

    /**
     * Does nothing when no messages are loaded. It sets the flag in place on
     * ConversationMessageViewData items, leaves other item types as they are, then republishes the
     * list so it redraws.
     */
    private fun setLoadingMessageState(bool: Boolean) {
        val data = getConversationMessageViewModel().conversationMessages?.data ?: return
        getConversationMessageViewModel().conversationMessages?.data = data.map { message ->
            if (message is ConversationMessageViewData) {
                message.loading = bool
            }
            (message)
        }
        getConversationMessageViewModel().messagesLiveData.value = getConversationMessageViewModel().conversationMessages
    }

    /**
     * The input is disabled for as long as sending is true.
     */
    override fun onMessageSending(messageSending: Boolean) {
        binding.inboxInputChat.setInputEnabled(!messageSending)
        if (messageSending) {
            // If the last item is my own message that is still loading, it is removed from both
            // the backing data and the list view, so the two stay the same length. With 5
            // messages, index 4 is removed from the view, and the data keeps only the items before
            // it.
            getConversationMessageViewModel().conversationMessages?.data?.let { messages ->
                val lastMessage = messages.lastOrNull()
                if (lastMessage is ConversationMessageViewData &&
                    lastMessage.isSendByMe == SEND_BY_ME &&
                    lastMessage.loading == true
                ) {
                    getConversationMessageViewModel().conversationMessages?.data =
                        messages.subList(
                            MESSAGES_FIRST_INDEX,
                            messages.size - 1,
                        )
                    // The index comes from the list as it was before the subList replacement, so
                    // it points at the removed last item.
                    binding.inboxChatMessages.removeItemAt(messages.size - 1)
                }
            }
        }
    }

    override fun onMessageValid(isValid: Boolean) {
        // While a message is sending, the input view is left as it is whatever the validity.
        if (!getConversationMessageViewModel().isMessageSending) binding.inboxInputChat.handleInputView(isValid)
        val listMegaOptionParsed =
            getConversationMessageViewModel().conversationMessages?.data?.toMutableList()
                ?: mutableListOf()
        if (unifiedInbox) {
            // This is true only when a MegaButton item exists, is a MegaButtonOptionViewData, and
            // has enableMegaOption set to true. In every other case it is false.
            val enableOptionMegaOption: Boolean = (listMegaOptionParsed.find { it.listableItemType == ListableItemType.MegaButton } as? MegaButtonOptionViewData)?.enableMegaOption == true
            getConversationMessageViewModel().updateMegaOptionButton(enableOptionMegaOption)
        }
    }

    override fun showPreferences(managePreferences: String?) {
        handleManagePrefClick(managePreferences)
    }

    override fun onButtonClicked(url: String?) {
        if (url != null) {
            if (checkInternetConnection()) {
                getConversationMessageViewModel().postSendConversationData(url, message = null, isSentByMe = false)
            } else {
                activity?.let { activity ->
                    activity.toast(getString(R.string.generic_no_connection_message))
                }
            }
        }
    }

    override fun onLearnMoreClicked(url: String?) {
        if (!url.isNullOrBlank()) {
            openInAppBrowser(url)
        }
    }

    override fun onVideoClicked(streamingUrl: String) {
        showVideoFragment(false, streamingUrl)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, hasUnreadMessages on the view model is left unset and unifiedInbox
        // stays false.
        arguments?.let {
            val hasUnreadMessages = it.getBoolean(ARG_PARAM_HAS_UNREAD_MESSAGES, false)
            getConversationMessageViewModel().hasUnreadMessages = hasUnreadMessages
            val unifiedInbox = it.getBoolean(ARG_UNIFIED_INBOX, false)
            this.unifiedInbox = unifiedInbox
        }

        // Observers are registered only after the views are set up. The conversationId observer
        // must exist before the phone branch assigns the id, so that the assignment triggers the
        // first load.
        setupViews(binding)
        initViewModel()
        getConversationMessageViewModel().conversationId.observe(viewLifecycleOwner) {
            getConversationMessages(true)
        }
        // On tablets the fragment follows the shared selected conversation. On phones the current
        // selection is copied once.
        if (isTablet(appContext)) {
            getConversationViewModel().selectedConversationId.observe(viewLifecycleOwner) { conversationId ->
                if (conversationId != null) setConversationId(conversationId)
            }
            // Tenants listed in NON_CONVERSATION_LIST_TENANTS do not watch the conversation page
            // for empty or error states.
            if (!IBelloInboxService.NON_CONVERSATION_LIST_TENANTS.contains(globalTenant)) {
                getConversationViewModel().conversationPageLiveData.observe(viewLifecycleOwner) {
                    if (it.status == Resource.Status.SUCCESS) {
                        // Both a null item list and an empty one count as empty.
                        if (it.data?.items == null || it.data?.items?.isEmpty() == true) {
                            showEmptyConversationPlaceholder()
                        }
                    } else if (it.status == Resource.Status.ERROR) {
                        // A socket timeout shows the network message. Every other error shows the
                        // generic content message.
                        val error =
                            if (it.throwable is SocketTimeoutException) {
                                getBaseString(RetailResourceIds.string.generic_error_network)
                            } else {
                                getBaseString(RetailResourceIds.string.generic_content_error)
                            }
                        showErrorView(error)
                    }
                }
            }
        } else {
            // Assigning the id here fires the observer registered above, which starts the load.
            getConversationMessageViewModel().conversationId.value = getConversationViewModel().selectedConversationId.value
        }
        getConversationViewModel().updateConversationList()
        // Posts a notification event each time the view is created, then listens for socket
        // conversation updates for as long as the view exists.
        LiveDataMessageBus.of(IMessageBusEvents::class.java).notificationEvent().postValue(true)
        LiveDataMessageBus.of(IMessageBusEvents::class.java).conversationUpdateEvent().observe(viewLifecycleOwner) { conversationId ->
            handleSocketManagerConversationUpdate(conversationId = conversationId)
        }
        // While this is true, errors replace the whole screen (see showErrorView).
        getConversationMessageViewModel().firstTimeCallback = true
        getConversationViewModel().setUIConversationLiveData(this) { eventType ->
            handleEvent(eventType)
        }
    }

    private fun handleEvent(eventType: NotificationListToUpdateUIEvent) {
        when (eventType) {
            NotificationListToUpdateUIEvent.MARK_AS_READ_ACTION, NotificationListToUpdateUIEvent.MARK_AS_UNREAD_ACTION -> {
                if (unifiedInbox) {
                    // The header check mirrors the last read or unread action, and only in the
                    // unified inbox.
                    binding.inboxHeader.isChecked = eventType == NotificationListToUpdateUIEvent.MARK_AS_READ_ACTION
                }
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Uses requireActivity, so this throws if the fragment is not attached.
     */
    fun openInAppBrowser(url: String) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(requireActivity(), Uri.parse(url))
    }

    /**
     * Always reloads with true, whatever the current id is.
     */
    override fun onTryAgainClicked() {
        getConversationMessageViewModel().conversationId.value.let { getConversationMessages(true) }
    }

    /**
     * Selecting the current id again reloads with false. A new id is stored and then loaded with
     * true.
     */
    fun setConversationId(conversationId: String?) {
        if (conversationId == getConversationMessageViewModel().conversationId.value) {
            getConversationMessages(false)
        } else {
            getConversationMessageViewModel().conversationId.value = conversationId
            getConversationMessages(true)
        }
    }

    override fun tagName(): String = "ConversationFragment"

    companion object {
        private const val ARG_PARAM_HAS_UNREAD_MESSAGES = "hasUnreadMessages"
        private const val ARG_ACTION = "action"
        private const val ARG_UNIFIED_INBOX = "unifiedInbox"

        /**
         * The listener is held in a field and not in the arguments Bundle. A fragment recreated by
         * the system therefore has it null.
         */
        @JvmStatic
        fun newInstance(
            action: String? = null,
            hasUnreadMessages: Boolean = false,
            conversationListUpdateDataListener: ConversationListUpdateDataListener? = null,
            unifiedInbox: Boolean = false,
        ): ConversationFragment =
            ConversationFragment().apply {
                this.conversationListUpdateDataListener = conversationListUpdateDataListener
                arguments =
                    Bundle().apply {
                        putBoolean(ARG_PARAM_HAS_UNREAD_MESSAGES, hasUnreadMessages)
                        putString(ARG_ACTION, action)
                        putBoolean(ARG_UNIFIED_INBOX, unifiedInbox)
                    }
            }
    }

    override fun showLoadingView() {
        with(binding) {
            // For a multi-sliced video, only the sending status is reset and the progress is left
            // alone. Otherwise the progress shows only when page data is already present.
            if (getConversationMessageViewModel()
                    .inboxConversationSaveInstance
                    ?.isVideoMultiSliced() == true
            ) {
                getConversationMessageViewModel().updateMessageSendingStatus(false)
            } else {
                inboxChatInputProgress.setLoading(
                    getConversationMessageViewModel().conversationPageLiveData.value?.data != null,
                )
            }
            conversationErrorView.gone()
        }
    }

    override fun showEmptyView() {}

    override fun showEmptyConversationPlaceholder() {
        // nothing to do it needs to be implemented because of the implementation of BaseRetailFragment
    }

    override fun showErrorView(message: String?) {
        // On the first call the input, attach bar and header are hidden and the full error view is
        // shown. Later errors only hide the progress and the error view, so the messages stay
        // visible. Loading indicators are cleared in both cases.
        val firstTimeCall = getConversationMessageViewModel().firstTimeCallback.orFalse()
        with(binding) {
            if (firstTimeCall) {
                inboxChatInputProgress.gone()
                inboxChatInputContainer.gone()
                inboxChatAttach.gone()
                conversationHeader.gone()
                conversationErrorView.visible()
                conversationErrorView.findViewById<TextView>(R.id.errorViewTitleTextView)?.text =
                    getString(R.string.generic_error_title)
                conversationErrorView.findViewById<TextView>(R.id.errorViewSettingsButton)?.text =
                    getString(R.string.settings_text)
                conversationErrorView.findViewById<TextView>(R.id.errorViewTryAgainButton)?.apply {
                    visible()
                }
                conversationErrorView.findViewById<AppCompatImageView>(R.id.errorImageView)?.apply {
                    visible()
                }
                conversationErrorView.findViewById<TextView>(R.id.errorViewMessageTextView)?.text =
                    message
            } else {
                inboxChatInputProgress.gone()
                conversationErrorView.gone()
            }
            inboxChatMessages.removeAllLoadingIndicator()
        }
    }

    /**
     * The same first-call rule as showErrorView applies, but the texts come from apiErrorViewData,
     * which may be null and so blank every text. Try-again and the image are hidden.
     */
    override fun showDetailedErrorView(apiErrorViewData: APIErrorViewData?) {
        val firstTimeCall = getConversationMessageViewModel().firstTimeCallback.orFalse()
        with(binding) {
            if (firstTimeCall) {
                inboxChatInputProgress.gone()
                inboxChatInputContainer.gone()
                inboxChatAttach.gone()
                conversationHeader.gone()
                conversationErrorView.visible()
                conversationErrorView.findViewById<TextView>(R.id.errorViewMessageTextView)?.text = apiErrorViewData?.errorMessage
                conversationErrorView.findViewById<TextView>(R.id.errorViewTitleTextView)?.text = apiErrorViewData?.errorTitle
                conversationErrorView.findViewById<TextView>(R.id.errorViewSettingsButton)?.text =
                    apiErrorViewData?.errorButtonTitle
                conversationErrorView.findViewById<TextView>(R.id.errorViewTryAgainButton)?.gone()
                conversationErrorView.findViewById<AppCompatImageView>(R.id.errorImageView)?.gone()
                // The settings button appends a pending copy of the unsent message, but only when
                // the save instance allows it. It then republishes the list as LOCAL data either
                // way.
                conversationErrorView.findViewById<TextView>(R.id.errorViewSettingsButton)?.setOnClickListener {
                    val currentConversationData = getConversationMessageViewModel().conversationMessages
                    getConversationMessageViewModel().inboxConversationSaveInstance?.apply {
                        if (isValidNewMessageSaved(sendingMessage)) {
                            val saveInstanceForActionView = getConversationMessageViewModel().inboxConversationSaveInstance?.copy()
                            currentConversationData?.data?.add(
                                ConversationMessageViewData().apply {
                                    inboxConversationSaveInstance = saveInstanceForActionView
                                    // A fixed id marks the entry as a locally added pending
                                    // message, not a server one.
                                    messageId = "pending_message"
                                    message = inboxMessageToSend
                                    isSendByMe = SEND_BY_ME
                                    actionList = apiErrorViewData?.actionList
                                    isPending = true
                                },
                            )
                            // Called inside the save-instance scope, so it acts on that instance
                            // after the pending entry has been built from inboxMessageToSend.
                            trimMessage()
                        }
                    }
                    getConversationMessageViewModel().updateConversationErrorDetailedMessages(
                        ResourceData(DataOrigin.LOCAL, currentConversationData),
                    )
                }
            } else {
                inboxChatInputProgress.gone()
                conversationErrorView.gone()
            }
            inboxChatMessages.removeAllLoadingIndicator()
        }
    }
}
