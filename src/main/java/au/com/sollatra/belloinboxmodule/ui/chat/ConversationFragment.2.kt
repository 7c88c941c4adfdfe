package au.com.sollatra.belloinboxmodule.ui.chat

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.K_2
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.message.template.MessageActionData
import au.com.sollatra.bellobasemodule.extension.gone
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.bellobasemodule.navigator
import au.com.sollatra.bellobasemodule.onMessageSentCallback
import au.com.sollatra.bellobasemodule.navigation.getTopMostFragmentInHierarchy
import au.com.sollatra.bellobasemodule.renlevan.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.bellobasemodule.util.orFalse
import au.com.sollatra.bellobasemodule.util.commonResources.Resource
import au.com.sollatra.bellobasemodule.util.commonResources.ResourceState
import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.bellobasemodule.util.dialog.AttachmentBottomSheetListener
import au.com.sollatra.bellobasemodule.util.dialog.BottomSheetDialogManagerListener
import au.com.sollatra.bellobasemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.bellobasemodule.widget.error.ErrorViewListener
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.FragmentBelloInboxChatBinding
import au.com.sollatra.belloinboxmodule.navigation.GlobalInboxNavigationEvent
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.ConversationMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.TemplateMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.chat.model.action.PopupActionDataView
import au.com.sollatra.belloinboxmodule.ui.chat.model.attach.InboxGetCombineUrlAttachViewData
import au.com.sollatra.belloinboxmodule.ui.chat.model.attach.InboxGetUrlAttachViewData
import au.com.sollatra.belloinboxmodule.ui.chat.model.attach.InboxPostFileAttachViewData
import au.com.sollatra.belloinboxmodule.ui.chat.model.section.AddMessageSectionDataView
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationAttachViewComponent
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationInputViewComponent
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationSendViewComponent
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel
import au.com.sollatra.belloinboxmodule.ui.list.model.common.PageDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SuccessDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationDataView
import au.com.sollatra.belloinboxmodule.ui.list.viewmodel.ConversationViewModel
import au.com.sollatra.belloinboxmodule.util.updateVisibility
import au.com.sollatra.belloretailbasemodule.common.fragment.BaseRetailFragment
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented
import scope.ScopeOwner

/**
 * Chat screen for one conversation. Each network step arrives as a Resource state and is sent to
 * one of the handle...State methods below, which update the list, the input and the attach
 * control.
 */
@Instrumented
class ConversationFragment : BaseRetailFragment(), ScopeOwner, ConversationMessageViewHolder.Listener,
    ConversationAttachViewComponent.Listener, ConversationInputViewComponent.Listener, ConversationSendViewComponent.OnClickListener,
    ErrorViewListener, AttachmentBottomSheetListener, BottomSheetDialogManagerListener, K_2.c_2, TemplateMessageViewHolder.OnButtonClickListener,
    TemplateMessageViewHolder.OnLearnMoreClickListener {

    override val hasVerticalToolbar: Boolean = true

    override val isFullScreen: Boolean = true

    override val keyboardAdjust: Boolean = false

    private lateinit var binding: FragmentBelloInboxChatBinding

    private val conversationMessageViewModel: ConversationMessageViewModel by viewModel()
    private val conversationViewModel: ConversationViewModel by viewModel()

    private fun setConversationMessageUpdate(items: List<SectionDataView>?) {
        // Only refreshes a list that setConversationMessage has already built. Before the first
        // adapter is set, or for a null or empty list, nothing changes.
        if (items.isNullOrEmpty() || binding.inboxChatList.adapter == null) return

        adapter.submitList(items)
        binding.inboxChatList.adapter = adapter
        binding.inboxChatList.apply {
            setHasFixedSize(false)
            addItemDecoration(MessageChatItemDecoration())
            layoutManager = LinearLayoutManager(context).apply {
                // With reverseLayout, position 0 is drawn at the bottom, so scrolling to position
                // 0 brings the first item of the list into view.
                stackFromEnd = true
                reverseLayout = true
            }
            val baseAdapter = BaseAdapter().apply {
                if (items.isNotEmpty()) {
                    setItems(items)
                }
            }
            // The new BaseAdapter is appended to the concat adapter. The adapter submitted above
            // is replaced by this assignment.
            adapter = conversationChatConcatAdapter?.apply { this.addAdapter(baseAdapter) }

            smoothScrollToPosition(0)
        }
    }


    private fun showLoadingMessage() {
        val currentTime = System.currentTimeMillis()
        val turnOffLoadingDelay = 1200
        // Shows the sending indicator only if more than 1200 ms have passed since lockLoadingTime.
        // For example, with lockLoadingTime at 10000 and now at 11000 the gap is 1000, so nothing
        // is shown; at 11300 it is 1300, so the indicator is shown.
        val showLoading = (currentTime - conversationMessageViewModel.lockLoadingTime) > turnOffLoadingDelay
        if (showLoading)  {
            conversationMessageViewModel.updateMessageSendingStatus(true)
        }
    }

    private fun setLoadingMessageState(value: Boolean) {
        conversationMessageViewModel.updateMessageSendingStatus(value)
    }

    private fun setPageViewData(data: PageDataView) {
        conversationViewModel.pageData = data
        drawUI(data as? ConversationDataView)
    }

    private fun getConversationMessages(showLoading: Boolean, triggeredByPDFFileSent: Boolean? = false){
        conversationMessageViewModel.fetchConversationData(showLoading, triggeredByPDFFileSent)
    }

    private fun getProgressState(isVisible: Boolean): Float{
        return if (isVisible){
            1f
        } else{
            0f
        }
    }

    private fun drawUIMessage(conversationDataView: ConversationDataView){
        setConversationMessageUpdate(conversationDataView.items)
    }


    private fun setInputMessage(addMessageSectionDataView: AddMessageSectionDataView?) {
        binding.inboxChatInput.binding.inboxChatInputEdittext.apply {
            // Enter on key-down is always consumed, even while a send is in progress, so the field
            // never gets a newline from it. All other keys return false and keep their default
            // handling.
            setOnKeyListener { _, keyCode, keyEvent ->
                if ((keyEvent?.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER )) {
                    // While the send button is loading, Enter does nothing, so holding or
                    // repeating the key cannot post the same message twice.
                    if (!binding.inboxChatSend.isLoading()) {
                        addMessageSectionDataView?.let {
                            onSendMessageClick(it)
                        }
                    }
                    return@setOnKeyListener true
                }
                false
            }
        }
    }


    private fun doPrepareUploadFile() {
        conversationMessageViewModel.inboxConversationSaveInstance?.fileToUpload?.let {
            prepareUploadFile(it)
        }
    }
    private fun getFileUri(): Uri? {
        return conversationMessageViewModel.inboxConversationSaveInstance?.fileURI
    }

    /**
     * Returns "n/a" when there is no context or when the file lookup throws.
     */
    private fun getFileName(fileUri: Uri): String {
        try {
            context?.let { context ->
                return f1.a_2.a(context, fileUri).let { documentFile ->
                    documentFile?.b().toString()
                }
            }
        } catch (e: Exception) {
            return "n/a"
        }
        return "n/a"
    }

    private fun handleNextActionsClick(merlinAction: JsonElement) {
        inboxReceivedService?.handleMerlinGenericNavigation(merlinAction.toString(), this)
    }

    private fun handleMakeAnOfferActionsClick(merlinAction: JsonElement) {
        // Parses the action JSON as MessageActionData and opens its url.
        val url = Gson().fromJson(merlinAction, MessageActionData::class.java).url
        navigateToURL(url!!, null, true)
    }

    private fun handleManagePrefClick(managePreferences: String?) {
        navigator?.onNavigationEvent(
            getTopMostFragmentInHierarchy(),
            GlobalInboxNavigationEvent.ViewPref(
                Bundle().apply {
                    putString("show-item-Preferences-action-vd", managePreferences)
                }
            )
        )
    }

    private fun handleViewAdsClick() {
        val pageData = conversationMessageViewModel.conversationPageLiveData.value?.data as ConversationDataView?

        val listingId = pageData?.viewAdAction?.action?.url?.substringAfterLast('/', "null")
        listingId?.let { id ->
            val vd = ShowItemDetailsActionVD(
                nextActionType = "showItemDetails",
                trackingViewData = pageData?.viewAdAction?.action?.trackingViewData,
                clickTrackingUrls = pageData?.viewAdAction?.action?.clickTrackingUrls,
                mode = "stock",
                listingId = id
            )
            // Tracking is pushed before the navigation event is sent.
            conversationMessageViewModel.pushAnalyticsTracking(pageData?.viewAdAction?.action?.trackingViewData)

            navigator?.onNavigationEvent(
                getTopMostFragmentInHierarchy(),
                GlobalInboxNavigationEvent.ViewAd(
                    Bundle().apply {
                        putSerializable("show-item-details-action-vd", vd)
                    }
                )
            )
        }
    }

    override fun onSendMessageClick(addMessageDataView: AddMessageSectionDataView) {

        // Check combine file is available or not
        if ((getFileUri() == null) || inputView?.text?.trim().isNullOrEmpty() || inputView?.text?.trim()?.isNotEmpty() == true){
            conversationMessageViewModel.getCurrentFileInstance.let { instanceFile ->
                conversationMessageViewModel.setInputMessageSubmit(true)
                addMessageDataView.let {
                    // When the section has file upload enabled, the stored file is uploaded
                    // instead of sending text. The loading state is then driven by the upload
                    // handlers.
                    if (it.fileUpload?.isEnabled == true) {
                        doPrepareUploadFile()
                    } else {
                        setLoadingMessageState(true)

                        // When a current file instance exists, its message-box action is run
                        // through the bottom-sheet handler before the message is sent.
                        instanceFile?.let { inst ->
                            menuBottomSheetClick(inst.messageBox?.action?.type)
                            onSendMessage()
                        } ?: run {
                            onSendMessage()
                        }
                    }
                }
            }
        } else{
            getConversationMessages(true)
        }
    }

    private fun drawUI(conversationDataView: ConversationDataView?) {
        // Page data is stored in the view model before anything is drawn. handleViewAdsClick reads
        // it back from there.
        conversationMessageViewModel.setConversationPageData(conversationDataView)

        conversationDataView?.let { conversationDataViewUpdate ->

            //draw message list
            (conversationDataViewUpdate.takeIf { it.items?.isNotEmpty() == true })?.let {
                setConversationMessage(conversationDataViewUpdate)
            }

            // draw  attach layout
            setAttachMessage(conversationDataViewUpdate.attachFile as? PopupActionDataView)

            (conversationDataViewUpdate.addMessage as? AddMessageSectionDataView).run {
                //draw input layout
                setInputMessage(this)

                // The send button uses the section from this draw. Each call to drawUI replaces
                // the listener, and a null section makes the click do nothing.
                val currentAddMessage = this
                // set event  general message
                binding.inboxChatSend.setOnClickListener {
                    currentAddMessage?.let { addMessage -> onSendMessageClick(addMessage) }
                }
            }
        }
        // draw hide text and attach if is readonly
        binding.inboxChatContainer.updateVisibility(!conversationDataView?.readOnly.orFalse())
    }

    private fun showMessageDialog(title: String, message: String, dateTime: String? = ""){
        context?.let {
            MessageDialog.newInstance(
                title = title, msg = message, dateTimeMessage = dateTime)
                .also { dialog ->
                    dialog.show(it.supportFragmentManager, MessageDialog.TAG)
                }

        }
    }

    /**
     * Builds the list the first time it is shown. Later updates go through
     * setConversationMessageUpdate, which needs the adapter set here.
     */
    private fun setConversationMessage(conversationDataView: ConversationDataView) {

        if (conversationDataView.items.isNullOrEmpty()) return

        conversationDataView.let {
            binding.inboxChatList.apply {
                setHasFixedSize(false)
                // Keeps up to 20 off-screen message views cached so they can be reused without
                // rebinding.
                setItemViewCacheSize(20)
                addItemDecoration(MessageChatItemDecoration())
                layoutManager = LinearLayoutManager(context).apply {
                    stackFromEnd = true
                    reverseLayout = true
                }
                val adapter = BaseAdapter().apply {
                    it.items?.takeIf { items ->
                        items.isNotEmpty()
                    }?.run {
                        it.items?.let { items ->
                            setItems(items)
                        }
                    }
                }
                this.adapter = conversationMessageChatAdapter.apply {
                    this.addAdapter(adapter)
                }
                smoothScrollToPosition(0)
            }
        }
    }

    private fun setAttachMessage(popupActionDataView: PopupActionDataView?) {
        if (popupActionDataView == null) {
            binding.inboxChatAttach.visibility = View.GONE
        } else {
            binding.inboxChatAttach.visibility = View.VISIBLE
            binding.inboxChatAttach.init(popupActionDataView, "")
        }
    }

    private fun setUpdateUnreadMessageViewData(data: SuccessDataView) {
        if (data.success) {
            // A successful unread update refetches the messages without showing the loading
            // indicator.
            getConversationMessages(false)
        } else {
            showErrorView(data.message)
        }
    }

    /**
     * The file name is lowercased before upload. getFileName never returns null, so "file.mov" is
     * used only when no file URI is stored.
     */
    private fun setInboxGetUrlAttachData(dataGetUrl: InboxGetUrlAttachViewData) {
        (conversationMessageViewModel.inboxConversationSaveInstance?.fileURI?.let {
            getFileName(it)
        }?.lowercase())?.let { fileName ->
            doUploadFile(fileName, dataGetUrl)
        } ?: run {
            doUploadFile("file.mov", dataGetUrl)
        }
    }

    private fun setInboxGetCombineUrlAttachData(dataGetUrl: InboxGetCombineUrlAttachViewData) {

        (conversationMessageViewModel.inboxConversationSaveInstance?.fileURI?.let {
            getFileName(it)
        }?.lowercase())?.let { fileName ->
            doUploadCombineFile(fileName, dataGetUrl.urlExpiry, dataGetUrl.token)
        } ?: run {
            doUploadCombineFile("file.mov", dataGetUrl.urlExpiry, dataGetUrl.token)
        }
        // Re-enables attach, which was disabled while this request was LOADING.
        binding.inboxChatAttach.isEnabled = true
    }

    /**
     * Both outcomes close the preview, clear the sending state and drop the combined file. Only
     * success updates the conversation, and only failure shows the error dialog.
     */
    private fun setInboxPostCombineFileAttachData(data: InboxPostFileAttachViewData) {
        if (data.success) {
            conversationMessageViewModel.updateConversationWithCombineSentMessage()
            closeVideoPreview()
            setLoadingMessageState(false)
            conversationMessageViewModel.setCombinedFile(null)
        } else {
            closeVideoPreview()
            setLoadingMessageState(false)
            conversationMessageViewModel.setCombinedFile(null)
            showMessageDialog(getString(R.string.titile_unexpected_error), getString(R.string.unexpectedError))
        }
    }

    private fun setInboxPostFileAttachData(data: InboxPostFileAttachViewData) {
        if (data.success) {
            setLoadingMessageState(false)
            closeVideoPreview()
            // If the stored URI converts to a file, its path is sent with the message and the
            // combined file is cleared. Otherwise the message is sent without a path.
            getFileUri()?.let {
                conversationMessageViewModel.inboxConversationSaveInstance?.convertUriToFile(
                    it
                )
            }?.run {
                onSendMessage(filePath = this.path)
                conversationMessageViewModel.setCombinedFile(null)
            } ?: run {
                onSendMessage()
            }
        } else {
            setLoadingMessageState(false)
            closeVideoPreview()
            conversationMessageViewModel.setCombinedFile(null)
            showMessageDialog(getString(R.string.titile_unexpected_error), getString(R.string.unexpectedError))
        }
    }

    private fun setInboxPostMessageData(data: SuccessDataView) {
        if (data.success) {
            conversationMessageViewModel.updateMessage()
            resetAnalyticFlag()
            updateAnalyticsData(
                PostSendMessageViewClick
            )
        } else {
            showErrorView(data.message)
        }
    }

    private fun handlePageDataState(status: ResourceState, data: PageDataView, error: APIErrorViewData?){
        when(status){
            ResourceState.LOADING -> {
                showLoadingMessage()
            }
            ResourceState.SUCCESS -> {
                setPageViewData(data)
            }
            ResourceState.ERROR -> {
                showDetailedErrorView(error)
            }
            ResourceState.EMPTY -> {
                showEmptyView()
            }
            // DEFAULT is the idle value that the handlers below post after consuming a SUCCESS, so
            // it needs no handling here.
            ResourceState.DEFAULT -> {
                // do nothing
            }
        }

    }

    private fun handleUpdateUnreadMessageState(result: State<SuccessDataView>) {
        if (result is State.Success) {
            setUpdateUnreadMessageViewData(data = result.data)
        } else if (result is State.Error) {
            showErrorView(result.errorMessage)
        }
    }

    private fun handleInboxGetUrlAttachDataState(status: ResourceState, dataGetUrl: InboxGetUrlAttachViewData, error: String?){
        when(status){
            ResourceState.LOADING -> {
                showLoadingMessage()
                binding.inboxChatAttach.isEnabled = false
            }
            ResourceState.SUCCESS -> {
                // The LiveData is reset to DEFAULT before the result is used, so an observer that
                // receives the stored value again does not see SUCCESS and start the upload a
                // second time.
                conversationMessageViewModel.conversationGetUrlInboxAttachLiveData.postValue(Resource(ResourceState.DEFAULT, null, null))
                setInboxGetUrlAttachData(dataGetUrl)
            }
            ResourceState.ERROR -> {
                // For a video message the failure is shown as a dialog and the preview is closed.
                // Other failures go to the error view.
                if (conversationMessageViewModel.inboxConversationSaveInstance?.isVideoMessage == true) {
                    showMessageDialog(
                        getString(R.string.titile_unexpected_error),
                        getString(R.string.unexpectedError)
                    )
                    closeVideoPreview()
                } else {
                    showErrorView(error)
                }
                binding.inboxChatAttach.isEnabled = true
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun handleInboxGetCombineUrlAttachDataState(status: ResourceState, dataGetUrl: InboxGetCombineUrlAttachViewData, error: String?){
        when(status){
            ResourceState.LOADING -> {
                showLoadingMessage()
                binding.inboxChatAttach.isEnabled = false
            }
            ResourceState.SUCCESS -> {
                conversationMessageViewModel.conversationGetCombineUrlInboxAttachLiveData.postValue(
                    Resource(
                        ResourceState.DEFAULT, null, null
                    ))
                setInboxGetCombineUrlAttachData(dataGetUrl)
            }
            ResourceState.ERROR -> {
                if (conversationMessageViewModel.inboxConversationSaveInstance?.isVideoMessage == true) {
                    showMessageDialog(
                        getString(R.string.titile_unexpected_error),
                        getString(R.string.unexpectedError)
                    )
                    closeVideoPreview()
                } else {
                    showErrorView(error)
                }
                binding.inboxChatAttach.isEnabled = true
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun handleInboxPostFileAttachDataState(status: ResourceState, data: InboxPostFileAttachViewData, error: String?){
        when(status){
            ResourceState.LOADING -> {
                showLoadingMessage()
                binding.inboxChatAttach.isEnabled = false
            }
            ResourceState.SUCCESS -> {
                // Reset to DEFAULT first, for the same reason as the get-url handler, so a
                // repeated delivery does not post the file again.
                conversationMessageViewModel.conversationPostFileInboxAttachLiveData.postValue(
                    Resource(
                        ResourceState.DEFAULT, null, null
                    ))
                setInboxPostFileAttachData(data)
            }
            ResourceState.ERROR -> {
                if (conversationMessageViewModel.inboxConversationSaveInstance?.isVideoMessage == true) {
                    showMessageDialog(
                        getString(R.string.titile_unexpected_error),
                        getString(R.string.unexpectedError)
                    )
                    closeVideoPreview()
                } else {
                    showErrorView(error)
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun handleInboxPostCombineFileAttachDataState(status: ResourceState, data: InboxPostFileAttachViewData, error: String?){
        when(status){
            ResourceState.LOADING -> {
                showLoadingMessage()
                binding.inboxChatAttach.isEnabled = false
            }
            ResourceState.SUCCESS -> {
                setInboxPostCombineFileAttachData(data)
            }
            ResourceState.ERROR -> {
                if (conversationMessageViewModel.inboxConversationSaveInstance?.isVideoMessage == true) {
                    showMessageDialog(
                        getString(R.string.titile_unexpected_error),
                        getString(R.string.unexpectedError)
                    )
                    closeVideoPreview()
                } else {
                    showErrorView(error)
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * This handler ignores LOADING, so no sending indicator is started here.
     */
    private fun handleInboxPostFileSliceLiveDataState(status: ResourceState){
        when(status){

            ResourceState.SUCCESS -> {
                setLoadingMessageState(false)
                conversationMessageViewModel.conversationInboxPostFileSliceLiveData.postValue(
                    Resource(
                        ResourceState.DEFAULT, null, null
                    ))
                // After each successful slice post, doPrepareUploadFile runs again with the stored
                // fileToUpload.
                doPrepareUploadFile()
            }
            ResourceState.ERROR -> {
                // On a failed slice, the sending state is always cleared. A dialog is shown only
                // for video messages; other failures show nothing.
                conversationMessageViewModel.updateMessageSendingStatus(false)
                if (conversationMessageViewModel.inboxConversationSaveInstance?.isVideoMessage == true) {
                    showMessageDialog(
                        getString(R.string.titile_unexpected_error),
                        getString(R.string.unexpectedError)
                    )
                    closeVideoPreview()
                }
            }
            else -> {}
        }
    }

    private fun handleInboxPostMessageDataState(status: ResourceState, data: SuccessDataView, error: String?){
        when(status){
            ResourceState.LOADING -> {
                showLoadingMessage()
            }
            ResourceState.SUCCESS -> {
                // The sent callback runs first. The messages are then refetched without the
                // loading indicator, and sending is cleared before the result is checked in
                // setInboxPostMessageData.
                onMessageSentCallback?.invoke()
                getConversationMessages(false)
                conversationMessageViewModel.updateMessageSendingStatus(false)
                setInboxPostMessageData(data)
            }
            ResourceState.ERROR -> {
                showErrorView(error)
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun hideCallButton() {
        binding.messageConversationCallButton.gone()
    }

    private fun hideMenuButton() {
        binding.threeDotsMenu.gone()
    }
}
