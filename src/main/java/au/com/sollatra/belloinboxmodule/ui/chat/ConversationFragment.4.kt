package au.com.sollatra.belloinboxmodule.ui.chat

import android.widget.Toast
import androidx.appcompat.widget.K_2
import au.com.sollatra.bellobasemodule.extension.toast
import au.com.sollatra.bellobasemodule.util.commonResources.Resource
import au.com.sollatra.bellobasemodule.util.commonResources.ResourceState
import au.com.sollatra.bellobasemodule.util.dialog.AttachmentBottomSheetListener
import au.com.sollatra.bellobasemodule.util.dialog.BottomSheetDialogManagerListener
import au.com.sollatra.bellobasemodule.util.isVideoSizeLessThan5MB
import au.com.sollatra.bellobasemodule.util.orFalse
import au.com.sollatra.bellobasemodule.widget.error.ErrorViewListener
import au.com.sollatra.belloinboxmodule.R_2
import au.com.sollatra.belloinboxmodule.databinding.FragmentBelloInboxChatBinding
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.ConversationMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.TemplateMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.chat.model.action.HttpActionDataView
import au.com.sollatra.belloinboxmodule.ui.chat.model.action.PopupActionDataView
import au.com.sollatra.belloinboxmodule.ui.chat.model.attach.InboxConversationSaveInstanceViewData
import au.com.sollatra.belloinboxmodule.ui.chat.model.attach.InboxGetCombineUrlAttachViewData
import au.com.sollatra.belloinboxmodule.ui.chat.model.attach.InboxGetUrlAttachViewData
import au.com.sollatra.belloinboxmodule.ui.chat.model.attach.InboxPostFileAttachViewData
import au.com.sollatra.belloinboxmodule.ui.chat.model.section.AttachFileSectionDataView
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationAttachViewComponent
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationInputViewComponent
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationSendViewComponent
import au.com.sollatra.belloinboxmodule.ui.list.model.action.SubmitActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.PageDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationListDataView
import au.com.sollatra.belloinboxmodule.ui.list.viewmodel.NotificationListToUpdateUIEvent
import au.com.sollatra.belloinboxmodule.util.getFileName
import au.com.sollatra.belloretailbasemodule.common.fragment.BaseRetailFragment
import app.activityresult.a_2
import scope.ScopeOwner
import java.io.File

class ConversationFragment : BaseRetailFragment(), ScopeOwner,
    ConversationMessageViewHolder.Listener,
    ConversationAttachViewComponent.Listener, ConversationInputViewComponent.Listener,
    ConversationSendViewComponent.OnClickListener, ErrorViewListener, AttachmentBottomSheetListener,
    BottomSheetDialogManagerListener, K_2.c_2, TemplateMessageViewHolder.OnButtonClickListener,
    TemplateMessageViewHolder.OnLearnMoreClickListener {

    private lateinit var binding: FragmentBelloInboxChatBinding

    private fun prepareUploadFile(file: File) {
        conversationMessageViewModel.inboxConversationSaveInstance?.apply {
            fileToUpload = file
            if (isVideoMultiSliced) {
                // Sliced videos need a combine endpoint as well as the per-file upload URL.
                conversationMessageViewModel.fetchCombineUrlConversationData("/messages/api/v2/files/combine/url")
            }
            attachFileSectionDataView?.submit?.forEach {
                when (it?.actionType) {
                    "http" -> {
                        (it as? HttpActionDataView)?.let { httpData ->
                            if (httpData.method == "GET") {
                                // The sending flag is cleared before the upload URL is requested
                                // for every plain GET action.
                                conversationMessageViewModel.inboxConversationSaveInstance?.isSendingMessage =
                                    false
                                // A GET whose URL contains "combine" is skipped here, because the
                                // combine URL of a sliced video is already requested by its own
                                // call above.
                                httpData.url?.takeIf { url -> !url.contains("combine") }?.let { url ->
                                    conversationMessageViewModel.fetchFileUrlConversationData(
                                        url
                                    )
                                }
                            }
                        }
                    }
                    "submit-action" -> {
                        val action = (it as? SubmitActionDataView)
                        // This action's url is where the message is attached after the file
                        // upload, so it must be stored before those results arrive.
                        submitAction = action
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun resetLiveDataAfterSendMessage(messageLiveData: InboxConversationSaveInstanceViewData) {
        // The preview is closed before isVideoMessage is cleared below, because the check depends
        // on it.
        conversationMessageViewModel.inboxConversationSaveInstance?.let { message ->
            if (message.isVideoMessage) {
                closeVideoPreview()
            }
        }
        conversationMessageViewModel.inboxConversationSaveInstance?.isVideoMultiSliced = false
        conversationMessageViewModel.inboxConversationSaveInstance?.isVideoMessage = false
        // Only the auxiliary message of the passed instance is cleared. The flags above act on the
        // view model's current instance.
        messageLiveData.auxInboxMessageToSend = null
        // Each upload-related LiveData is reset to DEFAULT with no data. Otherwise a new observer
        // would receive the last upload result again and act on it.
        conversationMessageViewModel.conversationGetUrlInboxAttachLiveData.postValue(
            Resource(
                ResourceState.DEFAULT, null, null
            )
        )
        conversationMessageViewModel.conversationPostFileInboxAttachLiveData.postValue(
            Resource(
                ResourceState.DEFAULT, null, null
            )
        )
        conversationMessageViewModel.conversationPostCombineFileInboxAttachLiveData.postValue(
            Resource(
                ResourceState.DEFAULT, null, null
            )
        )
        conversationMessageViewModel.conversationPostInboxAttachLiveData.postValue(
            Resource(
                ResourceState.DEFAULT, null, null
            )
        )
        // The cached page is posted again as SUCCESS so that observers redraw the conversation
        // without a new fetch.
        conversationMessageViewModel.conversationPageLiveData.postValue(
            Resource(
                ResourceState.SUCCESS,
                conversationMessageViewModel.conversationPageData,
                null
            )
        )
    }

    private fun resetVideoUpload() {
        // The progress bar, the sending status and the stored video state all return to their idle
        // values so that a new video can be picked.
        conversationMessageViewModel.setProgressBarState(0F)
        conversationMessageViewModel.showHideProgressBar(false)
        conversationMessageViewModel.updateMessageSendingStatus(false)
        // The cached video file is deleted while fileToUpload still refers to it. fileToUpload
        // itself is not cleared here.
        deleteVideoCacheFile(conversationMessageViewModel.inboxConversationSaveInstance?.fileToUpload)
        conversationMessageViewModel.tryDeletingVideoSliceFiles()
        deleteVideoThumbnailFile()
        conversationMessageViewModel.inboxConversationSaveInstance?.fileURI = null
        conversationMessageViewModel.inboxConversationSaveInstance?.isVideoMessage = false
        conversationMessageViewModel.inboxConversationSaveInstance?.isVideoMultiSliced = false
        conversationMessageViewModel.inboxConversationSaveInstance?.inboxMessageToSend = ""
    }

    private fun sendVideoMessage() {
        try {
            val fileToUpload =
                conversationMessageViewModel.inboxConversationSaveInstance?.fileToUpload
            if (fileToUpload != null) {
                // Small videos are uploaded in one piece, larger ones in slices
                if (fileToUpload.length().isVideoSizeLessThan5MB()) {
                    conversationMessageViewModel.inboxConversationSaveInstance?.isVideoMultiSliced =
                        false
                    doPrepareUploadFile()
                } else {
                    // Large files go to the slicing job instead. prepareUploadFile is not called
                    // from this branch.
                    conversationMessageViewModel.executeJobForVideoSlices(fileToUpload)
                }
            }
        } catch (e: Exception) {
            activity?.toast(getString(R_2.string.error_archivo_choose), Toast.LENGTH_SHORT)
        }
    }

    private fun setAttachMessage(viewData: PopupActionDataView?) {
        viewData?.content?.forEach {
            // Only "attach-file" sections are shown. All other section types are ignored.
            when (it?.sectionType) {
                "attach-file" -> setAttachmentData(it as? AttachFileSectionDataView)
                else -> Unit
            }
        }
    }

    private fun setAttachmentData(attachFileSectionDataView: AttachFileSectionDataView?) {
        binding.inboxChatAttach.setData(attachFileSectionDataView, this)
    }

    private fun setConversationMessage(conversationDataView: ConversationDataView?) {
        binding.inboxChatMessages.setData(this, conversationDataView, this, this)
        with(conversationMessageViewModel) {
            // The flag is cleared after the first data is bound, and stays false from then on.
            if (firstTimeCallback.orFalse()) firstTimeCallback = false
        }
    }

    private fun setConversationMessageUpdate(items: List<SectionDataView>) {
        binding.inboxChatMessages.setUpdateData(items)
    }

    private fun setInboxGetCombineUrlAttachData(dataGetUrl: InboxGetCombineUrlAttachViewData?) {
        conversationMessageViewModel.inboxConversationSaveInstance?.combineEndpoint =
            dataGetUrl?.url
    }

    private fun setInboxGetUrlAttachData(dataGetUrl: InboxGetUrlAttachViewData?) {
        conversationMessageViewModel.inboxConversationSaveInstance?.fileEndpoint =
            dataGetUrl?.url.toString()
        conversationMessageViewModel.inboxConversationSaveInstance?.let {
            var file: File? = null
            // A sliced video uploads its most recent slice, not the original file. If there is no
            // slice or no file, nothing is posted.
            if (it.isVideoMultiSliced) {
                file = it.videoFileSlices.lastOrNull()
            } else {
                file = it.fileToUpload
            }

            file?.let { file ->
                conversationMessageViewModel.postFileConversationData(
                    dataGetUrl?.url ?: "",
                    file,
                    it.mimeTypeSelected.orEmpty()
                )
            }
        }
    }

    private fun setInboxPostCombineFileAttachData(data: InboxPostFileAttachViewData?) {
        data?.let {
            // A cancelled video skips the combine attach, and the uploaded parts are left as they
            // are.
            if (conversationMessageViewModel.inboxConversationSaveInstance?.isSendingVideoCancelled != true) {
                // An empty URL is passed when no submit action was stored.
                conversationMessageViewModel.postAttachCombineConversationData(
                    conversationMessageViewModel.inboxConversationSaveInstance?.submitAction?.url
                        ?: "",
                    data.filename.orEmpty(), data.localFileUri
                )
            }
        }
    }

    private fun setInboxPostFileAttachData(data: InboxPostFileAttachViewData?) {
        data?.let {
            // The file name is read only while the fragment is added, because requireActivity()
            // throws once it is detached.
            val fileName = it.localFileUri?.let { uri ->
                if (isAdded) uri else null
            }?.let { uri -> requireActivity().getFileName(uri) }
            // A null save instance counts as not cancelled, so the post still goes ahead. Only an
            // explicit cancel stops it.
            if (conversationMessageViewModel.inboxConversationSaveInstance?.isSendingVideoCancelled != true) {
                // Sliced uploads continue slice by slice with the returned filename and signature.
                // Only a single-piece upload attaches the message straight away.
                if (conversationMessageViewModel.isVideoMultiSliced) {
                    conversationMessageViewModel.postFileSlices(data.filename, data.signature)
                } else {
                    conversationMessageViewModel.postAttachConversationData(
                        conversationMessageViewModel.inboxConversationSaveInstance?.submitAction?.url
                            ?: "",
                        data.filename.orEmpty(), it.localFileUri, fileName
                    )
                }
            }
        }
    }

    /**
     * These handlers receive the fragment as an argument instead of capturing it.
     */
    companion object {
        // Selects the first conversation of a loaded list when none is selected yet
        private fun onConversationListResource(
            fragment: ConversationFragment,
            resource: Resource<PageDataView>
        ) {
            // The first conversation is chosen automatically only when nothing is selected yet and
            // the list loaded successfully. A blank first id is ignored.
            if (fragment.conversationViewModel.selectedConversationId.value.isNullOrBlank() && resource.isSuccess()) {
                val pageData = resource.data
                if (pageData?.pageType == "conversation-list") {
                    (resource.data as? ConversationListDataView)?.let { data ->
                        data.getFirstConversationId()?.takeIf { it.isNotBlank() }?.let { id ->
                            fragment.conversationViewModel.updateSelectedConversation(id)
                        }
                    }
                }
            }
        }

        private fun onConversationUpdated(
            fragment: ConversationFragment,
            it: String?
        ) {
            // Updates for other conversations are ignored. Only the one currently open is
            // refetched.
            if (it == fragment.conversationMessageViewModel.conversationId.value) {
                fragment.getConversationMessages(false)
            }
        }

        private fun onNotificationEvent(
            fragment: ConversationFragment,
            it: NotificationListToUpdateUIEvent
        ) {
            when (it) {
                is NotificationListToUpdateUIEvent.UpdateNewMessageWithNotification -> {
                    // A notification triggers a refetch only when it belongs to the conversation
                    // being shown.
                    if (it.openInboxNotification.conversationId == fragment.conversationMessageViewModel.conversationId.value) {
                        fragment.getConversationMessages(false)
                    }
                }
            }
        }

        private fun onConversationIdChanged(
            fragment: ConversationFragment,
            it: String?
        ) {
            // A null or blank id triggers no load, so the current messages stay on screen.
            if (!it.isNullOrBlank()) {
                fragment.setLoadingMessageState(false)
                fragment.getConversationMessages(true)
            }
        }

        private fun onSelectedConversationChanged(
            fragment: ConversationFragment,
            it: String?
        ) {
            // Blank selections never overwrite conversationId, so the open conversation cannot be
            // cleared this way.
            if (!it.isNullOrBlank()) {
                fragment.conversationMessageViewModel.conversationId.value = it
            }
        }

        private fun onPermissionsResult(
            fragment: ConversationFragment,
            result: a_2
        ) {
            fragment.conversationMessageViewModel.permissionsHelper.handlePermissionsResult(result)
        }
    }
}
