/*
 * Runs the chat screen for one conversation: it loads the conversation page through
 * ConversationMessageViewModel, draws messages, the text input and the attach control, and sends
 * text, photos, PDFs and videos. initViewModel observes one LiveData per network step, and each
 * handle...State method reacts to LOADING, SUCCESS or ERROR, posting DEFAULT back after a success
 * so the same result is not handled twice. An attachment travels as a chain: prepareUploadFile
 * asks for an upload URL, setInboxGetUrlAttachData posts the file, setInboxPostFileAttachData
 * submits the attach action, and setInboxPostMessageData ends by resetting the step LiveData and
 * re-posting the page. Progress across that chain is kept on inboxConversationSaveInstance in the
 * view model (file, mime type, video flags, message text), which this fragment reads and writes
 * throughout. On tablets the shown conversation follows the activity-wide selection, while on
 * phones it is copied once when the view is created.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.material.Surface
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat as ContextDrawables
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.activity.result.ActivityResult
import androidx.appcompat.content.res.AppCompatResources
import androidx.documentfile.provider.DocumentFile
import app.theme4.AppTheme
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.message.template.MessageActionData
import au.com.sollatra.bellobasemodule.TenantForAppType
import au.com.sollatra.bellobasemodule.appContext
import au.com.sollatra.bellobasemodule.bottomNavigationListener
import au.com.sollatra.bellobasemodule.compose.utils.SimpleInformationDialog
import au.com.sollatra.bellobasemodule.darkThemeEnabled
import au.com.sollatra.bellobasemodule.eventnavigation.EventObserver
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEventUtils
import au.com.sollatra.bellobasemodule.extension.disableAndPostDelayEnabled
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.bellobasemodule.extension.gone
import au.com.sollatra.bellobasemodule.extension.hideKeyboard
import au.com.sollatra.bellobasemodule.extension.hideSoftKeyboard
import au.com.sollatra.bellobasemodule.extension.initObserver
import au.com.sollatra.bellobasemodule.extension.setArrowUpToolbar
import au.com.sollatra.bellobasemodule.extension.setBackArrowUpToolbar
import au.com.sollatra.bellobasemodule.extension.setNoArrowUpToolbar
import au.com.sollatra.bellobasemodule.extension.toast
import au.com.sollatra.bellobasemodule.extension.visible
import au.com.sollatra.bellobasemodule.globalTenant
import au.com.sollatra.bellobasemodule.iconToolbarMenu
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.bellobasemodule.messagebus.LiveDataMessageBus
import au.com.sollatra.bellobasemodule.messagebus.events.IMessageBusEvents
import au.com.sollatra.bellobasemodule.navigation.getTopMostFragmentInHierarchy
import au.com.sollatra.bellobasemodule.navigator
import au.com.sollatra.bellobasemodule.onMessageSentCallback
import au.com.sollatra.bellobasemodule.renlevan.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.util.BitmapCompressedListener
import au.com.sollatra.bellobasemodule.util.checkSafeCommit
import au.com.sollatra.bellobasemodule.util.commonResources.Resource
import au.com.sollatra.bellobasemodule.util.commonResources.ResourceState
import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.bellobasemodule.util.dialog.AttachmentBottomSheetDialogFragment
import au.com.sollatra.bellobasemodule.util.dialog.AttachmentBottomSheetListener
import au.com.sollatra.bellobasemodule.util.dialog.BottomSheetDialogManagerListener
import au.com.sollatra.bellobasemodule.util.generateVideoThumbnail
import au.com.sollatra.bellobasemodule.util.getBitmapFromImageURI
import au.com.sollatra.bellobasemodule.util.getFileSizeInMB
import au.com.sollatra.bellobasemodule.util.getProviderOutputMediaFileUri
import au.com.sollatra.bellobasemodule.util.isTablet
import au.com.sollatra.bellobasemodule.util.isVideoGreaterThanMaxSize
import au.com.sollatra.bellobasemodule.util.isVideoSizeLessThan5MB
import au.com.sollatra.bellobasemodule.util.orFalse
import au.com.sollatra.bellobasemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.bellobasemodule.widget.error.ErrorViewListener
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.R as BelloInboxR
import au.com.sollatra.belloinboxmodule.databinding.FragmentBelloInboxChatBinding
import au.com.sollatra.belloinboxmodule.navigation.GlobalInboxNavigationEvent
import au.com.sollatra.belloinboxmodule.navigation.NavigationEvent
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import au.com.sollatra.belloinboxmodule.ui.InboxImagePreviewFragment
import au.com.sollatra.belloinboxmodule.ui.InboxPDFPreviewFragment
import au.com.sollatra.belloinboxmodule.ui.InboxVideoPreviewFragment
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.ConversationMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.TemplateMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.ConversationHeader
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.VideoThumbnailComponentWithDecoration
import au.com.sollatra.belloinboxmodule.ui.chat.model.action.BackgroundActionDataView
import au.com.sollatra.belloinboxmodule.ui.chat.model.action.HttpActionDataView
import au.com.sollatra.belloinboxmodule.ui.chat.model.action.PopupActionDataView
import au.com.sollatra.belloinboxmodule.ui.chat.model.attach.InboxConversationSaveInstanceViewData
import au.com.sollatra.belloinboxmodule.ui.chat.model.attach.InboxGetCombineUrlAttachViewData
import au.com.sollatra.belloinboxmodule.ui.chat.model.attach.InboxGetUrlAttachViewData
import au.com.sollatra.belloinboxmodule.ui.chat.model.attach.InboxPostFileAttachViewData
import au.com.sollatra.belloinboxmodule.ui.chat.model.form.FormControlTextBoxDataView
import au.com.sollatra.belloinboxmodule.ui.chat.model.section.AddMessageSectionDataView
import au.com.sollatra.belloinboxmodule.ui.chat.model.section.AttachFileSectionDataView
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationAttachViewComponent
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationInputViewComponent
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationSendViewComponent
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel
import au.com.sollatra.belloinboxmodule.ui.list.model.action.DeleteActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.action.SubmitActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.PageDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SuccessDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationListDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.MessageSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.ConversationListUpdateDataListener
import au.com.sollatra.belloinboxmodule.ui.list.viewmodel.ConversationViewModel
import au.com.sollatra.belloinboxmodule.ui.list.viewmodel.NotificationListToUpdateUIEvent
import au.com.sollatra.belloinboxmodule.util.ContextUtils
import au.com.sollatra.belloinboxmodule.util.adjustResizeScreen
import au.com.sollatra.belloinboxmodule.util.calls.showCallScreen
import au.com.sollatra.belloinboxmodule.util.calls.startCallService
import au.com.sollatra.belloinboxmodule.util.checkInternetConnection
import au.com.sollatra.belloinboxmodule.util.dateNowToEpoch
import au.com.sollatra.belloinboxmodule.util.file.BitmapCompressTask
import au.com.sollatra.belloinboxmodule.util.file.FileUtils
import au.com.sollatra.belloinboxmodule.util.getDeviceLocale
import au.com.sollatra.belloinboxmodule.util.getFileName
import au.com.sollatra.belloinboxmodule.util.ifAdded
import au.com.sollatra.belloinboxmodule.util.isValidWebURL
import au.com.sollatra.belloinboxmodule.util.permissions.REQUEST_CODE_UPLOAD_CAPTURED_IMAGE
import au.com.sollatra.belloinboxmodule.util.permissions.REQUEST_CODE_UPLOAD_FILE
import au.com.sollatra.belloinboxmodule.util.permissions.REQUEST_CODE_UPLOAD_MEDIA
import au.com.sollatra.belloinboxmodule.util.permissions.copyInputStreamToFile
import au.com.sollatra.belloinboxmodule.util.permissions.optionPermissionUpload
import au.com.sollatra.belloinboxmodule.util.permissions.showMediaPicker
import au.com.sollatra.belloinboxmodule.util.permissions.showPDFDocsPicker
import au.com.sollatra.belloinboxmodule.util.setLoading
import au.com.sollatra.belloinboxmodule.util.showDialogDeleteConversation
import au.com.sollatra.belloinboxmodule.util.showViewDialogReportConversation
import au.com.sollatra.belloinboxmodule.util.updateVisibility
import au.com.sollatra.belloretailbasemodule.common.fragment.BaseRetailFragment
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.sollatra.torq_android_shared.utils.applyBottomInsetPadding
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.SocketTimeoutException
import keyboard.KeyboardUnregistrar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.core.component.getScopeId
import org.koin.core.qualifier.named
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import scope.ScopeOwner
import theme.ThemeAttrs

/**
 * Chat screen for one conversation. Each network step arrives as a Resource state and is sent to
 * one of the handle...State methods, which update the list, the input and the attach control.
 */
@Instrumented
class ConversationFragment : BaseRetailFragment(),
        ConversationMessageViewHolder.Listener,
        ScopeOwner,
        ConversationAttachViewComponent.Listener,
        ConversationSendViewComponent.OnClickListener,
        ConversationInputViewComponent.Listener,
        AttachmentBottomSheetListener,
        BottomSheetDialogManagerListener,
        ErrorViewListener,
        PopupMenu.OnMenuItemClickListener,
        TemplateMessageViewHolder.OnButtonClickListener,
        TemplateMessageViewHolder.OnLearnMoreClickListener {

    /** The Koin scope that the inbox module declares the chat view model in. */
    override val scope: Scope by lazy { getKoin().getOrCreateScope(getScopeId(), named("conversationScope")) }
    private var unregistrarKeyboard: KeyboardUnregistrar? = null
    /**
     * Assigned in onCreateView and used by almost every method, so anything touching it must run
     * after the view exists, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBelloInboxChatBinding


    /**
     * Fragment-scoped view model that owns the per-conversation state: the conversation ID, page
     * data, every upload step's LiveData and inboxConversationSaveInstance.
     */
    val conversationMessageViewModel: ConversationMessageViewModel by viewModel()
    /**
     * Shared with the rest of the activity; it supplies the selected conversation ID, the
     * conversation list data and the menu visibility flags.
     */
    val conversationViewModel: ConversationViewModel by activityViewModel()
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created; every result is handed to the view model's permissionsHelper
     * through onPermissionsResult.
     */
    val permissionsLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onPermissionsResult(this, result)
            }
    /**
     * Makes the conversation screen-view tracking in setPageViewData fire once per fragment
     * instance, not on every refresh.
     */
    private var screenViewEventFired: Boolean = false
    /**
     * Internal-access URI of the photo the camera writes to; set in dispatchTakePictureIntent and
     * read back in onActivityResult for REQUEST_CODE_UPLOAD_CAPTURED_IMAGE.
     */
    private var photoUploadUri: Uri? = null
    /**
     * Cached thumbnail of the selected video, so showVideoThumbnailView generates it only once per
     * selection; deleteVideoThumbnailFile removes it and sets it back to null.
     */
    private var thumbnailFile: File? = null
    /**
     * Read from the arguments in onViewCreated; it decides the toolbar setup on tablets, whether
     * the bottom inset padding is applied, and how the keyboard inset padding is computed.
     */
    private var unifiedInbox: Boolean = false

    private var urlAttach: String? = null
    /**
     * Set only through newInstance, not through the arguments bundle; when it is null,
     * setInboxPostMessageData skips the conversation list update after a send.
     */
    private var conversationListUpdateDataListener: ConversationListUpdateDataListener? = null

    private var isFullScreenFragment: Boolean = false

    /**
     * Shows SimpleInformationDialog only while alertDialogState reports visible; the button calls
     * changeDialogState(false), and the next recomposition then emits nothing.
     * onDialogStateUpdated is a no-op, so the button is the one way this composable closes the
     * dialog.
     */
    @Composable
    fun PrepareMessageDialog(title: String, message: String, buttonText: String) {
        if (conversationMessageViewModel.alertDialogState.collectAsState().value.visible) {
            SimpleInformationDialog(
                    title = title,
                    message = message,
                    buttonText = buttonText,
                    onDialogStateUpdated = {},
                    onButtonClickAction = {
                        conversationMessageViewModel.changeDialogState(false)
                    }
            )
        }
    }

    /**
     * Draws the selected video's thumbnail. A tap opens a local preview of fileURI, and close sets
     * isSendingVideoCancelled, which the post-file handlers check before continuing, then tears
     * the preview down. The alpha is 1f while the progress bar is visible and 0f otherwise,
     * through getProgressState, and the progress value is passed on as it is.
     */
    @Composable
    fun PrepareVideoThumbnailView(uriVideoStringPreview: String) {
        val progressBarState = conversationMessageViewModel.progressState.collectAsState().value
        VideoThumbnailComponentWithDecoration(
                videoThumbnailURL = uriVideoStringPreview,
                onClick = {
                    showVideoFragment(true, getFileUri().toString())
                },
                onClose = {
                    conversationMessageViewModel.inboxConversationSaveInstance
                            ?.isSendingVideoCancelled = true
                    closeVideoPreview()
                },
                alpha = getProgressState(progressBarState.isVisible),
                progress = progressBarState.progress
        )
    }

    /**
     * Called at the end of setupViews. When isComposeMessageInputEnabled returns true, the input
     * is a composable hosted in composeMessageComponent; otherwise this method sets up nothing.
     */
    private fun FragmentBelloInboxChatBinding.addMessageInputComponent() {
        if (conversationMessageViewModel.isComposeMessageInputEnabled()) {
            this.composeMessageComponent.setContent {
                // The delegate recomposes the input in the new theme whenever darkThemeEnabledFlow
                // emits.
                val isDarkThemeEnabled by darkThemeEnabledFlow.collectAsState()
                // The page data and send-button state are passed as State objects, so
                // MessageInputContent reads them itself and recomposes when either changes.
                val condition = conversationMessageViewModel
                        .conversationPageDataLiveData
                        .observeAsState()

                val sendButtonState = conversationMessageViewModel
                        .sendButtonStateFlow
                        .collectAsState()

                AppTheme(darkTheme = isDarkThemeEnabled) {
                    // The fragment is passed as the listener, so input callbacks reach this
                    // class's ConversationInputViewComponent.Listener methods, such as
                    // getTextFromInput.
                    MessageInputContent(
                            listener = this@ConversationFragment,
                            messageText = condition,
                            sendButtonText = sendButtonState
                    )
                }
            }
        } else {
            this.composeMessageComponent.visibility
        }
    }

    /**
     * Undoes the video attachment UI: the compose video view is hidden, the text input is restored
     * empty, the attach icon alpha is reset, and resetVideoUpload then deletes the cached files
     * and clears the video flags. It runs when the user closes the preview, on a video upload
     * error and after a video message is sent.
     */
    private fun closeVideoPreview() {
        binding.layoutViewVideoCompose.gone()
        binding.inboxInputChat.visible()

        binding.inboxInputChat.clearInputText()
        binding.fillerLayout.gone()
        binding.inboxChatAttach.setIconAlpha(false)

        resetVideoUpload()
    }

    /**
     * The bitmap is compressed by BitmapCompressTask off the main thread; only when the listener
     * receives the compressed file is the send marked as in progress and the file handed to
     * prepareUploadFile.
     */
    private fun compressAndSendPostPhotoUpload(mImageBitmap: Bitmap, fileName: String) {
        obtainFileBitmap(mImageBitmap, fileName, object : BitmapCompressedListener {
            override fun onGetBitmapCompressed(file: File) {
                setLoadingMessageState(true)
                conversationMessageViewModel.updateMessageSendingStatus(true)
                prepareUploadFile(file)
            }
        })
    }

    /**
     * The dialog title and warning come from the conversation list's delete action when present,
     * else from string resources. Accepting reads the delete URL from this page's
     * deleteConversationAction popup (first content, first control), using an empty string if any
     * link is missing. The outcome arrives through deleteConversationLiveData in initViewModel,
     * where success closes the screen.
     */
    private fun deleteConversationAction() {
        val action =
                conversationViewModel.conversationListDataView?.deleteConversationAction
        var title = getString(R.string.title_default_delete_action)
        var warningText = getString(R.string.message_default_delete_action)

        // Only a DeleteActionDataView carries custom texts; a null or different action keeps the
        // resource strings, and a null title or warning keeps its default alone.
        if (action is DeleteActionDataView) {
            action.title?.let {
                title = it
            }
            action.warning?.let {
                warningText = it
            }
        }

        // With no context, because the fragment is detached, no dialog is shown.
        context?.let {
            it.showDialogDeleteConversation(
                    title = title,
                    message = warningText,
                    acceptOptionCallback = {
                        val action = conversationMessageViewModel.conversationPageData
                                ?.deleteConversationAction
                                ?.actionPopup?.content?.get(0)
                                ?.actions?.controls
                                ?.get(0)
                                ?.action

                        val url = action?.url ?: String.empty()
                        conversationMessageViewModel.deleteConversation(url)

                        conversationMessageViewModel.pushAnalyticsTracking(
                                action?.trackingViewData
                        )
                    },
                    cancelOptionCallBack = {},
                    fragmentManager = requireFragmentManager()
            )
        }
    }

    /**
     * Cleanup is best effort: a null file does nothing and any exception from delete is swallowed.
     */
    private fun deleteVideoCacheFile(videoFile: File?) {
        try {
            videoFile?.delete()
        } catch (exception: Exception) {
        }
    }

    /**
     * The field is cleared after the delete so the next showVideoThumbnailView generates a new
     * thumbnail; if delete throws, the assignment is skipped and the field keeps the old file.
     */
    private fun deleteVideoThumbnailFile() {
        try {
            thumbnailFile?.delete()
            thumbnailFile = null
        } catch (exception: Exception) {
        }
    }

    /**
     * Sets the mime type to image/png first, so uploadFile takes the image branch when the photo
     * comes back. Two URIs are made: the internal one is kept in photoUploadUri for reading the
     * photo, the provider one is handed to the camera as EXTRA_OUTPUT.
     */
    private fun dispatchTakePictureIntent() {
        conversationMessageViewModel.inboxConversationSaveInstance
                ?.mimeTypeSelected = "image/png"

        val takePictureIntent =
                Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // If getProviderOutputMediaFileUri throws IOException, the camera is still started,
        // without an EXTRA_OUTPUT extra.
        try {
            val uris = context?.let {
                getProviderOutputMediaFileUri(it)
            }

            photoUploadUri = uris?.photoUriForInternalAccess

            val photoURI = uris?.photoUriForProviderExternalAccess
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        } catch (e: IOException) {
        }

        // The result arrives in onActivityResult under REQUEST_CODE_UPLOAD_CAPTURED_IMAGE.
        startActivityForResult(takePictureIntent, REQUEST_CODE_UPLOAD_CAPTURED_IMAGE)
    }

    /**
     * The helpers here take the fragment as an explicit parameter and are called from observers
     * set up in onViewCreated and from the permission launcher.
     */
    companion object {
        /**
         * Compared in onRequestPermissionsResult; only a grant for this code starts the camera.
         */
        const val CAMERA_PERMISSION_REQUEST_CODE = 3
        const val GA_TAG = "ConversationFragment"
        private const val HAS_UNREAD_MESSAGES = "hasUnreadMessages"


        // Selects the first conversation of a loaded list when none is selected yet
        private fun onConversationListResource(
            fragment: ConversationFragment,
            resource: Resource<PageDataView>
        ) {
            // Runs only when the activity has no selected conversation yet and the list loaded
            // successfully. Example: the selection is "" and a "conversation-list" page arrives
            // whose first conversation ID is "c1", so "c1" becomes selected; a blank first ID or
            // any other page type selects nothing.
            if (fragment.conversationViewModel.selectedConversationId.value.isNullOrBlank() && resource.status == ResourceState.SUCCESS) {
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

        /**
         * The message bus sends the ID of a changed conversation; only when it equals the one
         * shown is the page refetched, without the loading view, and all other IDs are ignored.
         */
        private fun onConversationUpdated(
            fragment: ConversationFragment,
            it: String?
        ) {
            if (it == fragment.conversationMessageViewModel.conversationId.value) {
                fragment.getConversationMessages(false)
            }
        }

        /**
         * Only UpdateNewMessageWithNotification is handled, and only for the shown conversation,
         * which is refetched quietly; any other event type does nothing.
         */
        private fun onNotificationEvent(
            fragment: ConversationFragment,
            it: NotificationListToUpdateUIEvent
        ) {
            when (it) {
                is NotificationListToUpdateUIEvent.UpdateNewMessageWithNotification -> {
                    if (it.openInboxNotification.conversationId == fragment.conversationMessageViewModel.conversationId.value) {
                        fragment.getConversationMessages(false)
                    }
                }
            }
        }

        /**
         * Called whenever conversationId changes; a null or blank ID is ignored. Otherwise the
         * sending status is cleared and the page is fetched with the loading view.
         */
        private fun onConversationIdChanged(
            fragment: ConversationFragment,
            it: String?
        ) {
            if (!it.isNullOrBlank()) {
                fragment.setLoadingMessageState(false)
                fragment.getConversationMessages(true)
            }
        }

        /**
         * Tablet path: the activity-wide selection is copied into this view model's
         * conversationId, whose observer then loads it; a null or blank selection keeps the
         * current conversation.
         */
        private fun onSelectedConversationChanged(
            fragment: ConversationFragment,
            it: String?
        ) {
            if (!it.isNullOrBlank()) {
                fragment.conversationMessageViewModel.conversationId.value = it
            }
        }

        /**
         * Hands every result from permissionsLauncher to the view model's permissionsHelper
         * unchanged.
         */
        private fun onPermissionsResult(
            fragment: ConversationFragment,
            result: ActivityResult
        ) {
            fragment.conversationMessageViewModel.permissionsHelper.handleActivityResult(result)
        }

        private const val ARG_PARAM_HAS_UNREAD_MESSAGES = "hasUnreadMessages"
        /**
         * onCreate reads this argument with the literal "action", so the two strings must stay
         * equal.
         */
        private const val ARG_ACTION = "action"
        private const val ARG_UNIFIED_INBOX = "unifiedInbox"

        /**
         * Builds the fragment with its arguments. Example: newInstance("open", true) stores
         * hasUnreadMessages = true, action = "open" and unifiedInbox = false in the bundle. The
         * listener goes straight onto the instance because it cannot be put in a Bundle.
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

    val hasVerticalToolbar: Boolean = true

    override fun isFullScreen(): Boolean = isFullScreenFragment

    val keyboardAdjust: Boolean = false

    /**
     * The items go to the list view's setUpdateData for an in-place update, unlike
     * setConversationMessage, which calls setData.
     */
    private fun setConversationMessageUpdate(items: List<SectionDataView>) {
        binding.inboxChatMessages.setUpdateData(items)
    }

    /**
     * While a message is being sent, a placeholder is added to the list: the pending text if there
     * is one, otherwise the URI of the file being uploaded. When nothing is being sent, the
     * ordinary loading view is shown.
     */
    private fun showLoadingMessage() {
        if (isMessageLoading()) {
            this.conversationMessageViewModel.inboxConversationSaveInstance?.auxInboxMessageToSend?.let {
                binding.inboxChatMessages.addLoadingNewMessage(it)
            } ?: this.conversationMessageViewModel.inboxConversationSaveInstance?.fileToUpload?.let {
                binding.inboxChatMessages.addLoadingNewMessageUri(Uri.fromFile(it))
            }
        } else {
            showLoadingView()
        }
    }

    /**
     * Passes the value straight to updateMessageSendingStatus; it exists so callers read as
     * toggling the loading message.
     */
    fun setLoadingMessageState(value: Boolean) {
        conversationMessageViewModel.updateMessageSendingStatus(value)
    }

    /**
     * Handles a successful page. It first restores the normal views, then for a "conversation"
     * page chooses between a full redraw (drawUI) and an incremental update (drawUIMessage). A
     * full redraw happens when nothing was drawn before, while firstTimeCallback is still set,
     * just after an orientation change, or when the incremental path throws.
     */
    private fun setPageViewData(data: PageDataView?) {
        binding.conversationErrorView.gone()
        binding.inboxChatInputProgress.gone()
        binding.conversationMessageContainer.visible()
        binding.inboxChatInputContainer.visible()
        binding.inboxChatAttach.visible()

        // A null page keeps the restored layout and draws nothing else.
        if (data != null) {
            val conversationDataView = data as? ConversationDataView
            setToolbar(conversationDataView)
            // Only the "conversation" page type is drawn; any other type leaves the screen as it
            // is.
            when (data.pageType) {
                "conversation" -> {
                    if (!screenViewEventFired) {
                        conversationMessageViewModel.pushAnalyticsTracking(conversationDataView?.trackingViewData)
                        screenViewEventFired = true
                    }
                    conversationMessageViewModel.apply {
                        reportReason = conversationDataView?.reportReasonCode
                        fromMessage = conversationDataView?.toName ?: String.empty()
                        // hasUnreadMessages comes from the arguments. The read action's URL is
                        // appended to the API prefix, so a url of "read/42" calls
                        // updateMessage("/messages/api/read/42").
                        if (hasUnreadMessages) {
                            val url = (conversationDataView?.messageReadAction as BackgroundActionDataView).url
                            updateMessage("/messages/api/$url")
                        }
                        // conversationPageData is the page last stored by drawUI; null means
                        // nothing has been drawn yet, so a full draw is needed.
                        if (conversationPageData != null) {
                            // firstTimeCallback is set in onViewCreated and cleared by
                            // setConversationMessage once a non-empty list has been drawn; until
                            // then every success redraws fully.
                            if (firstTimeCallback.orFalse().not()) {
                                // hasChangedOrientation is set in onConfigurationChanged; the page
                                // is redrawn fully once and the flag is then cleared, so later
                                // refreshes go back to the incremental path.
                                if (conversationMessageViewModel
                                                .inboxConversationSaveInstance
                                                ?.hasChangedOrientation!!) {
                                    drawUI(conversationDataView)
                                    conversationMessageViewModel
                                            .inboxConversationSaveInstance
                                            ?.hasChangedOrientation = false
                                } else {
                                    try {
                                        // Compares the new item count with the adapter's count:
                                        // with 12 items arriving and 10 shown, the difference is
                                        // 2, so the conversation is marked read again; an equal or
                                        // smaller count skips it. Null items throw here, which the
                                        // catch below turns into a full redraw.
                                        val sizeItems = conversationDataView?.items!!.size
                                        if (sizeItems - binding.inboxChatMessages.getSizeItemInAdapter() > 0) {
                                            val url = (conversationDataView.messageReadAction as BackgroundActionDataView).url
                                            updateMessage("/messages/api/$url")
                                        }
                                        // The items are cast to
                                        // MutableList<MessageSectionDataView>; a null list from
                                        // that cast is passed on as is.
                                        binding.inboxChatMessages.addLoadingNewMessages(
                                                conversationDataView.items as? MutableList<MessageSectionDataView>)
                                        // Scroll to bottom all conversation messages: sent message
                                        if (conversationMessageViewModel.inboxConversationSaveInstance != null) {
                                            // triggeredByPDFFileSent is set when
                                            // setInboxPostMessageData refetches after a PDF was
                                            // sent. The list scrolls to the last item and the flag
                                            // is cleared so later refreshes do not scroll.
                                            if ((data as ConversationDataView).triggeredByPDFFileSent == true) {
                                                binding.inboxChatMessages.scrollToMessageListBottom(
                                                        itemUpdated = true,
                                                        item = (data as ConversationDataView)
                                                                .items?.lastOrNull())
                                                (data as ConversationDataView).triggeredByPDFFileSent = false
                                            }
                                        }
                                        // The full item list then goes to setUpdateData.
                                        drawUIMessage(conversationDataView)
                                    } catch (e: Exception) {
                                        // Any exception in the incremental path falls back to a
                                        // full redraw of the same page.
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

    /**
     * The result comes back through conversationPageLiveData into handlePageDataState. showLoading
     * = false refreshes without the loading view; the PDF flag is carried into the page data for
     * setPageViewData.
     */
    fun getConversationMessages(showLoading: Boolean, triggeredByPDFFileSent: Boolean? = false){
        conversationMessageViewModel.fetchConversationData(showLoading, triggeredByPDFFileSent)
    }

    /**
     * Maps the progress bar's visibility to an alpha: 1f when visible, 0f when hidden.
     */
    private fun getProgressState(isVisible: Boolean): Float{
        return if (isVisible){
            1f
        } else{
            0f
        }
    }

    private fun drawUIMessage(conversationDataView: ConversationDataView){
        setConversationMessageUpdate(conversationDataView.items.orEmpty())
    }


    /**
     * A missing section or an input that is not a FormControlTextBoxDataView passes null to
     * setData.
     */
    private fun setInputMessage(sectionDataView: AddMessageSectionDataView?) {
        val data = sectionDataView?.messageInput as? FormControlTextBoxDataView
        binding.inboxInputChat.setData(data, this)
    }

    /**
     * Restarts the upload chain with the file already saved; with no file, nothing happens. It is
     * used for a single-piece video and after each successful slice post.
     */
    private fun doPrepareUploadFile() {
        conversationMessageViewModel.inboxConversationSaveInstance?.fileToUpload?.let {
            prepareUploadFile(it)
        }
    }
    private fun getFileUri(): Uri? {
        return conversationMessageViewModel.inboxConversationSaveInstance?.fileURI
    }

    /**
     * Returns the document's display name from DocumentFile, or "n/a" when there is no context or
     * the lookup throws. When the document has no name, toString on null yields the text "null".
     */
    private fun getFileName(fileUri: Uri): String {
        try {
            context?.let { context ->
                return DocumentFile.fromSingleUri(context, fileUri).let { documentFile ->
                    documentFile?.name.toString()
                }
            }
        } catch (e: Exception) {
            return "n/a"
        }
        return "n/a"
    }

    /**
     * Passes the action's JSON text to handleMerlinGenericNavigation with this fragment.
     */
    private fun handleNextActionsClick(merlinAction: JsonElement) {
        inboxReceivedService?.handleMerlinGenericNavigation(merlinAction.toString(), this)
    }

    /**
     * Parses the JSON into MessageActionData and opens its url through navigateToURL with
     * authentication requested.
     */
    private fun handleMakeAnOfferActionsClick(merlinAction: JsonElement) {
        val url = Gson().fromJson(merlinAction, MessageActionData::class.java).url
        navigateToURL(url!!, null, true)
    }

    /**
     * Posts a ViewPref navigation event from the top-most fragment, carrying the preferences
     * string in the bundle.
     */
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

    /**
     * Takes the listing ID from the current page's view-ad URL, after its last '/'. Example:
     * ".../listing/ABC123" gives "ABC123"; a URL with no '/' gives the text "null", because that
     * is the missing-delimiter value; a null URL skips the navigation entirely. The ID goes into a
     * ShowItemDetailsActionVD with silo "stock", tracking is pushed, and a ViewAd event is posted.
     */
    private fun handleViewAdsClick() {
        val pageData = conversationMessageViewModel.conversationPageLiveData.value?.data as ConversationDataView?

        val listingId = pageData?.viewAdAction?.action?.url?.substringAfterLast('/', "null")
        listingId?.let { id ->
            val vd = ShowItemDetailsActionVD(
                actionType = "showItemDetails",
                trackingViewData = pageData?.viewAdAction?.action?.trackingViewData,
                clickTrackingUrls = pageData?.viewAdAction?.action?.clickTrackingUrls,
                silo = "stock",
                id = id
            )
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

    /**
     * Video messages take the video path: sending is marked, the send button is invalidated and
     * sendVideoMessage starts the upload. Text messages are trimmed, and a blank result does
     * nothing. Without a connection a toast is shown; otherwise only an action of type
     * "submit-action" posts the text.
     */
    override fun onSendMessageClick(addMessageDataView: AddMessageSectionDataView) {
        if (conversationMessageViewModel.inboxConversationSaveInstance?.isVideoMessage == true) {
            conversationMessageViewModel.updateMessageSendingStatus(true)
            conversationMessageViewModel.updateMessageValidity(isValid = false)
            sendVideoMessage()
        } else {
            conversationMessageViewModel
                .inboxConversationSaveInstance
                ?.inboxMessageToSend
                ?.trim()
                ?.takeIf { it.isNotBlank() }
                ?.let { message ->
                    if (checkInternetConnection()) {
                        val messageAction = addMessageDataView.sendMessage?.action
                        conversationMessageViewModel.updateMessageSendingStatus(true)
                        when (messageAction?.actionType) {
                            "submit-action" -> {
                                val submitActionDataView = messageAction as? SubmitActionDataView
                                // isSendingMessage makes setInboxPostMessageData take the text
                                // branch, and auxInboxMessageToSend keeps the text for the loading
                                // placeholder and the list update after the input is cleared.
                                conversationMessageViewModel.inboxConversationSaveInstance?.apply {
                                    isSendingMessage = true
                                    auxInboxMessageToSend = binding.inboxInputChat.getInboxMessageValue()
                                }
                                setLoadingMessageState(true)
                                // The trimmed text is posted to the submit action's URL, and the
                                // input is cleared only after the post has been started.
                                conversationMessageViewModel.postSendConversationData(submitActionDataView?.url!!, message, true)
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
     * Full redraw. The page is stored in the view model first, so it becomes conversationPageData
     * for later comparisons in setPageViewData. The list is set only when there are items, then
     * the attach popup and the input section are drawn and the send button is bound. At the end a
     * read-only page hides the input container: readOnly = true passes false to updateVisibility,
     * and null passes true.
     */
    private fun drawUI(conversationDataView: ConversationDataView?) {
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

                // Captured so the send button's click handler always uses the section of the page
                // that was drawn last.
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

    /**
     * Sets the dialog state to visible before composing, because PrepareMessageDialog-style
     * content shows only while that state is true. The composition is disposed together with the
     * view tree's lifecycle.
     */
    private fun showMessageDialog(
        title: String,
        message: String,
        buttonText: String = getString(BelloInboxR.string.titile_btn_close)
    ) {
        conversationMessageViewModel.changeDialogState(true)
        // Let's show compose dialog
        with(binding.messageDialog) {
            visibility = View.VISIBLE
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Surface(color = Color.Transparent) {
                    PrepareMessageDialogContent(this@ConversationFragment, title, message, buttonText)()
                }
            }
        }
    }

    /**
     * Calls setData with the fragment as each listener, then clears firstTimeCallback, so the next
     * successful page takes the incremental path in setPageViewData.
     */
    private fun setConversationMessage(conversationDataView: ConversationDataView) {
        binding.inboxChatMessages.setData(this, conversationDataView, this, this)
        with(conversationMessageViewModel) {
            if (firstTimeCallback.orFalse()) firstTimeCallback = false
        }
    }

    /**
     * Walks the popup's sections and passes each "attach-file" one to setAttachmentData; all other
     * section types are ignored.
     */
    private fun setAttachMessage(viewData: PopupActionDataView?) {
        viewData?.content?.forEach {
            when (it?.sectionType) {
                "attach-file" -> setAttachmentData(it as? AttachFileSectionDataView)
                else -> Unit
            }
        }
    }

    /**
     * Runs whenever success is non-null, including false, and refreshes the conversation list on
     * GlobalScope, so the refresh is not cancelled with this fragment.
     */
    private fun setUpdateUnreadMessageViewData(successDataView: SuccessDataView?) {
        successDataView?.success?.let {
            GlobalScope.launch {
                conversationViewModel.fetchConversationsCoroutines()
            }
        }
    }

    /**
     * Stores the returned URL as fileEndpoint, where a null url becomes the text "null", then
     * posts a file to it. For a sliced video that file is the last slice in videoFileSlices,
     * otherwise fileToUpload; with no file nothing is posted. A null URL is sent as "".
     */
    private fun setInboxGetUrlAttachData(dataGetUrl: InboxGetUrlAttachViewData?) {
        conversationMessageViewModel.inboxConversationSaveInstance?.fileEndpoint =
            dataGetUrl?.url.toString()
        conversationMessageViewModel.inboxConversationSaveInstance?.let {
            var file: File? = null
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

    /**
     * Only stores the combine URL; this step does not advance the chain by itself.
     */
    private fun setInboxGetCombineUrlAttachData(dataGetUrl: InboxGetCombineUrlAttachViewData?) {
        conversationMessageViewModel.inboxConversationSaveInstance?.combineEndpoint =
            dataGetUrl?.url
    }

    /**
     * Unless the video send was cancelled, submits the combined file under the saved submit
     * action's URL, using "" when that URL is missing.
     */
    private fun setInboxPostCombineFileAttachData(data: InboxPostFileAttachViewData?) {
        data?.let {
            if (conversationMessageViewModel.inboxConversationSaveInstance?.isSendingVideoCancelled != true) {
                conversationMessageViewModel.postAttachCombineConversationData(
                    conversationMessageViewModel.inboxConversationSaveInstance?.submitAction?.url
                        ?: "",
                    data.filename.orEmpty(), data.localFileUri
                )
            }
        }
    }

    /**
     * The display name is read from the local URI only while the fragment is added, because
     * requireActivity would throw otherwise. A cancelled video stops here; a sliced video posts
     * the slice with its filename and signature, while any other file is submitted as an
     * attachment.
     */
    private fun setInboxPostFileAttachData(data: InboxPostFileAttachViewData?) {
        data?.let {
            val fileName = it.localFileUri?.let { uri ->
                if (isAdded) uri else null
            }?.let { uri -> requireActivity().getFileName(uri) }
            if (conversationMessageViewModel.inboxConversationSaveInstance?.isSendingVideoCancelled != true) {
                if (conversationMessageViewModel.isVideoMultiSliced()) {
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
     * Runs after a post succeeded. It clears every sending flag, re-enables attach and feeds the
     * remaining text back through getTextFromInput. On success the text branch removes the
     * placeholder for paramMeta and tells the list listener the text. The file branch tells the
     * listener without text and, for a PDF, refetches so the new message is scrolled into view.
     * The step LiveData is then reset.
     */
    private fun setInboxPostMessageData(data: SuccessDataView?) {
        conversationMessageViewModel.updateMessageSendingStatus(isSending = false)
        binding.inboxChatAttach.isEnabled = true
        conversationMessageViewModel.inboxConversationSaveInstance?.isLoadingMessage = false
        getTextFromInput(conversationMessageViewModel.inboxConversationSaveInstance?.inboxMessageToSend ?: String.empty())
        if (data?.success!!) {
            val inboxConverstion = conversationMessageViewModel.inboxConversationSaveInstance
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
                if (inboxConverstion.auxInboxMessageToSend == null) {
                    if (fileName != null) {
                        // Example: "report.pdf" triggers the quiet refetch with
                        // triggeredByPDFFileSent = true, while "image123.jpg" does not.
                        if (fileName.endsWith("pdf")) {
                            GlobalScope.launch {
                                getConversationMessages(showLoading = false, triggeredByPDFFileSent = true)
                            }
                        }
                    }
                }
            }
            resetLiveDataAfterSendMessage(inboxConverstion)
        }
    }

    /**
     * Maps the page state to views: loading placeholder or view, page drawing, a detailed server
     * error, or no-op for EMPTY, DEFAULT and SIGN_OUT.
     */
    private fun handlePageDataState(status: ResourceState, data: PageDataView?, error: APIErrorViewData?){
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
            ResourceState.DEFAULT -> {
                // do nothing
            }
            ResourceState.SIGN_OUT -> Unit
        }

    }

    /**
     * Success refreshes the conversation list and Error shows the error view; any other State is
     * ignored.
     */
    private fun handleUpdateUnreadMessageState(result: State<SuccessDataView>) {
        if (result is State.Success) {
            setUpdateUnreadMessageViewData(successDataView = result.data)
        } else if (result is State.Error) {
            showErrorView(result.errorMessage)
        }
    }

    /**
     * Upload-URL step. LOADING disables attach so a second upload cannot start. SUCCESS resets the
     * LiveData to DEFAULT and posts the file. ERROR shows a dialog and closes the preview for
     * videos, or the error view otherwise, and re-enables attach.
     */
    private fun handleInboxGetUrlAttachDataState(status: ResourceState, dataGetUrl: InboxGetUrlAttachViewData?, error: String?){
        when(status){
            ResourceState.LOADING -> {
                showLoadingMessage()
                binding.inboxChatAttach.isEnabled = false
            }
            ResourceState.SUCCESS -> {
                // postValue delivers later on the main thread, so the observer afterwards receives
                // DEFAULT, which falls into the no-op branch.
                conversationMessageViewModel.conversationGetUrlInboxAttachLiveData.postValue(Resource(ResourceState.DEFAULT, null, null))
                setInboxGetUrlAttachData(dataGetUrl)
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

    /**
     * Same state handling for the combine URL, but SUCCESS only stores the URL through
     * setInboxGetCombineUrlAttachData.
     */
    private fun handleInboxGetCombineUrlAttachDataState(status: ResourceState, dataGetUrl: InboxGetCombineUrlAttachViewData?, error: String?){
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

    /**
     * File-post step; SUCCESS resets the LiveData and hands the result to
     * setInboxPostFileAttachData, which submits either the slice or the attachment.
     */
    private fun handleInboxPostFileAttachDataState(status: ResourceState, data: InboxPostFileAttachViewData?, error: String?){
        when(status){
            ResourceState.LOADING -> {
                showLoadingMessage()
                binding.inboxChatAttach.isEnabled = false
            }
            ResourceState.SUCCESS -> {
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
                binding.inboxChatAttach.isEnabled = true
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Combine-post step; SUCCESS resets the LiveData and submits the combined file through
     * setInboxPostCombineFileAttachData.
     */
    private fun handleInboxPostCombineFileAttachDataState(status: ResourceState, data: InboxPostFileAttachViewData?, error: String?){
        when(status){
            ResourceState.LOADING -> {
                showLoadingMessage()
                binding.inboxChatAttach.isEnabled = false
            }
            ResourceState.SUCCESS -> {
                conversationMessageViewModel.conversationPostCombineFileInboxAttachLiveData.postValue(
                    Resource(
                        ResourceState.DEFAULT, null, null
                    ))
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
                binding.inboxChatAttach.isEnabled = true
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * After a slice is posted, SUCCESS clears the sending status, resets the LiveData and starts
     * the chain again from prepareUploadFile with the saved file. ERROR clears the sending status
     * and, for videos, shows a dialog and closes the preview; LOADING is ignored.
     */
    private fun handleInboxPostFileSliceLiveDataState(status: ResourceState){
        when(status){

            ResourceState.SUCCESS -> {
                setLoadingMessageState(false)
                conversationMessageViewModel.conversationInboxPostFileSliceLiveData.postValue(
                    Resource(
                        ResourceState.DEFAULT, null, null
                    ))
                doPrepareUploadFile()
            }
            ResourceState.ERROR -> {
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

    /**
     * SUCCESS calls the global sent callback, refetches the page quietly, clears the sending
     * status and then finishes the send in setInboxPostMessageData; ERROR shows the error view.
     */
    private fun handleInboxPostMessageDataState(status: ResourceState, data: SuccessDataView?, error: String?){
        when(status){
            ResourceState.LOADING -> {
                showLoadingMessage()
            }
            ResourceState.SUCCESS -> {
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
    /**
     * Shows the toolbar with a back arrow on phones, and on tablets only for the AUTOGATE tenant.
     * Navigation goes back through the navigator. It runs from setupViews and again after a
     * configuration change.
     */
    private fun initToolbar() {
        binding.inboxChatToolbar.apply {
            this.visible()
            if (!isTablet(context) || globalTenant == TenantForAppType.AUTOGATE) {
                setBackArrowUpToolbar(requireActivity())
            }

            setNavigationOnClickListener {
                navigator?.goBackFrom(this@ConversationFragment)
            }
            title = ""
        }
    }

    /**
     * Connects each LiveData to its handler. Most observers follow viewLifecycleOwner, so they
     * stop when the view is destroyed.
     */
    private fun initViewModel() {
        with(conversationMessageViewModel) {
            conversationPageLiveData.initObserver(viewLifecycleOwner) {
                it?.apply {
                    handlePageDataState(status, data, apiErrorViewData)
                }

            }
            // Only the "show_active_call" router event is acted on; other events are ignored.
            with(RouterEventUtils) { action.observeEvent(viewLifecycleOwner) { event ->
                if (event == "show_active_call") {
                    conversationMessageViewModel.showActiveCall()
                }
            } }
            conversationGetUrlInboxAttachLiveData.initObserver(viewLifecycleOwner) {
                it?.apply {
                    handleInboxGetUrlAttachDataState(status, data, message)
                }
            }
            conversationGetCombineUrlInboxAttachLiveData.initObserver(viewLifecycleOwner) {
                it?.apply {
                    handleInboxGetCombineUrlAttachDataState(status, data, message)
                }
            }
            conversationPostFileInboxAttachLiveData.initObserver(viewLifecycleOwner) {
                it?.apply {
                    handleInboxPostFileAttachDataState(status, data, message)
                }
            }
            conversationInboxPostFileSliceLiveData.initObserver(viewLifecycleOwner) {
                it?.apply {
                    handleInboxPostFileSliceLiveDataState(status)
                }
            }
            conversationPostCombineFileInboxAttachLiveData.initObserver(viewLifecycleOwner) {
                it?.apply {
                    handleInboxPostCombineFileAttachDataState(status, data, message)
                }
            }
            // This observer and the unread one below use the fragment as lifecycle owner, not
            // viewLifecycleOwner, so they stay registered until the fragment itself is destroyed.
            conversationPostInboxAttachLiveData.initObserver(this@ConversationFragment) {
                it?.apply {
                    handleInboxPostMessageDataState(status, data, message)
                }
            }
            updateUnreadMessagePageLiveData.initObserver(this@ConversationFragment) {
                it?.let { handleUpdateUnreadMessageState(it) }
            }
            // A successful delete, and below a successful report, closes the screen through
            // onBackPressed.
            deleteConversationLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    is State.Success -> activity?.onBackPressed()
                    is State.Loading -> showLoadingMessage()
                    is State.Error -> showErrorView(it.errorMessage)
                }
            }
            reportConversationLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    is State.Success -> activity?.onBackPressed()
                    is State.Loading -> showLoadingMessage()
                    is State.Error -> showErrorView(it.errorMessage)
                }
            }
        }
    }

    /**
     * Check if the message is loading
     */
    private fun isMessageLoading() = conversationMessageViewModel
        .inboxConversationSaveInstance?.isLoadingMessage!!

    /**
     * Goes to the url if the url is valid, otherwise shows an error message
     */
    private fun navigateToURL(url: String, trackingData: TrackingViewData? = null, shouldAuthenticate: Boolean = false) {
        // Only navigate while the fragment is attached to the activity
        if (!isAdded) return

        // Tracking is pushed only for URLs that pass isValidWebURL; invalid ones only show a
        // toast.
        if (url.isValidWebURL()) {
            trackingData?.let {
                conversationMessageViewModel.pushAnalyticsTracking(it)
            }
            // Use the host app to navigate to the url if available, else open with in app browser
            if (navigator?.openWebLink(url, this, shouldAuthenticate) == true) return
            // Reached when there is no navigator or openWebLink does not return true.
            openInAppBrowser(url)
        } else {
            activity?.toast(resources.getString(R.string.error_url_not_valid))
        }
    }


    /**
     * Called from onCreate. repeatOnLifecycle starts the collectors each time the fragment reaches
     * STARTED and cancels them when it drops below STARTED.
     */
    private fun observeEvents() {
        // Collects the view model's one-off events while the fragment is started
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow needs its own coroutine, because collect suspends until cancelled.
                ObserveEventsScope(this@ConversationFragment)(this)
            }
        }
    }

    private fun obtainFileBitmap(
        bitmapForSaved: Bitmap,
        filename: String,
        bitmapCompressedListener: BitmapCompressedListener
    ) {
        // AsyncTaskInstrumentation.execute runs BitmapCompressTask and hands the compressed file
        // to the listener.
        AsyncTaskInstrumentation.execute(BitmapCompressTask(filename, bitmapForSaved, bitmapCompressedListener))
    }

    /**
     * OnAttach opens the attachment bottom sheet; it is the only event handled.
     */
    fun onMessageInputEvent(event: ConversationMessageViewModel.MessageInputEvent) {
        when (event) {
            is ConversationMessageViewModel.MessageInputEvent.OnAttach -> showAttachmentPopup()
        }
    }

    /**
     * App settings open only while the fragment is added. The active-call screen gets "" when
     * there is no action. Full-screen intent settings open only on API 34 (UPSIDE_DOWN_CAKE) or
     * later, and below that nothing happens.
     */
    fun onNavigationEvent(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is NavigationEvent.AppSettings -> {
                if (!isAdded) return
                with(ContextUtils) { requireContext().openAppSettings() }
            }

            is NavigationEvent.StartCall -> startCall()
            is NavigationEvent.ShowActiveCall -> ifAdded {
                showCallScreen(navigationEvent.action ?: "")
            }

            is NavigationEvent.FullScreenIntentSettings -> ifAdded {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    with(ContextUtils) { openFullScreenIntentSettings() }
                }
            }
        }
    }

    /**
     * Stores the file, asks for a combine URL first when the video is sliced, then walks the
     * submit actions. A GET "http" action marks the send as a file (isSendingMessage = false) and
     * fetches the upload URL unless it contains "combine". A "submit-action" is saved for the
     * final attach. Example: a GET to ".../files/url" plus one submit action gives one URL fetch
     * and a saved submitAction.
     */
    private fun prepareUploadFile(file: File) {
        conversationMessageViewModel.inboxConversationSaveInstance?.apply {
            fileToUpload = file
            if (isVideoMultiSliced) {
                conversationMessageViewModel.fetchCombineUrlConversationData("/messages/api/v2/files/combine/url")
            }
            attachFileSectionDataView?.submit?.forEach {
                when (it?.actionType) {
                    "http" -> {
                        (it as? HttpActionDataView)?.let { httpData ->
                            if (httpData.method == "GET") {
                                conversationMessageViewModel.inboxConversationSaveInstance?.isSendingMessage =
                                    false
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
                        submitAction = action
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Closes the video preview for video sends, clears the video flags and pending text, and
     * resets the step LiveData to DEFAULT. It then re-posts the stored page as SUCCESS, so
     * setPageViewData runs again with the current data.
     */
    private fun resetLiveDataAfterSendMessage(messageLiveData: InboxConversationSaveInstanceViewData) {
        conversationMessageViewModel.inboxConversationSaveInstance?.let { message ->
            if (message.isVideoMessage) {
                closeVideoPreview()
            }
        }
        conversationMessageViewModel.inboxConversationSaveInstance?.isVideoMultiSliced = false
        conversationMessageViewModel.inboxConversationSaveInstance?.isVideoMessage = false
        messageLiveData.auxInboxMessageToSend = null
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
        conversationMessageViewModel.conversationPageLiveData.postValue(
            Resource(
                ResourceState.SUCCESS,
                conversationMessageViewModel.conversationPageData,
                null
            )
        )
    }

    /**
     * Zeroes and hides the progress bar, clears the sending status, deletes the cached video, its
     * slices and the thumbnail, and clears the URI, video flags and message text. It runs from
     * closeVideoPreview and onDestroy.
     */
    private fun resetVideoUpload() {
        conversationMessageViewModel.setProgressBarState(0F)
        conversationMessageViewModel.showHideProgressBar(false)
        conversationMessageViewModel.updateMessageSendingStatus(false)
        deleteVideoCacheFile(conversationMessageViewModel.inboxConversationSaveInstance?.fileToUpload)
        conversationMessageViewModel.tryDeletingVideoSliceFiles()
        deleteVideoThumbnailFile()
        conversationMessageViewModel.inboxConversationSaveInstance?.fileURI = null
        conversationMessageViewModel.inboxConversationSaveInstance?.isVideoMessage = false
        conversationMessageViewModel.inboxConversationSaveInstance?.isVideoMultiSliced = false
        conversationMessageViewModel.inboxConversationSaveInstance?.inboxMessageToSend = ""
    }

    /**
     * With no file nothing happens. A file under the isVideoSizeLessThan5MB limit is uploaded in
     * one piece; a larger one goes to executeJobForVideoSlices. Any exception shows a file-choice
     * error toast.
     */
    private fun sendVideoMessage() {
        try {
            val fileToUpload =
                conversationMessageViewModel.inboxConversationSaveInstance?.fileToUpload
            if (fileToUpload != null) {
                // Small videos are uploaded in one piece, larger ones in slices
                if (fileToUpload.length().isVideoSizeLessThan5MB) {
                    conversationMessageViewModel.inboxConversationSaveInstance?.isVideoMultiSliced =
                        false
                    doPrepareUploadFile()
                } else {
                    conversationMessageViewModel.executeJobForVideoSlices(fileToUpload)
                }
            }
        } catch (e: Exception) {
            activity?.toast(getString(R.string.error_archivo_choose), Toast.LENGTH_SHORT)
        }
    }

    private fun setAttachmentData(attachFileSectionDataView: AttachFileSectionDataView?) {
        binding.inboxChatAttach.setData(attachFileSectionDataView, this)
    }

    /**
     * The toolbar body is a composable that follows darkThemeEnabledFlow, starting from
     * darkThemeEnabled. Back goes through the navigator, and the menu and call buttons are shown
     * or hidden from the view model flags.
     */
    private fun setToolbar(conversationDataView: ConversationDataView?) {
        binding.layoutAppbar.apply {
            visibility = View.VISIBLE
            setContent {
                val isDarkTheme by darkThemeEnabledFlow.collectAsState(initial = darkThemeEnabled)
                AppTheme(isDarkTheme) {
                    ConversationFragmentToolbarContent(conversationDataView, this@ConversationFragment)()
                }
            }
        }
        setupConversationToolbar {
            navigator?.goBackFrom(this)
        }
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

    /**
     * Resolves the colors from the current theme, so calling it again after a configuration change
     * picks up the new theme; the toolbar is then set up without a back callback.
     */
    private fun setUIColor() {
        val context = binding.root.context
        binding.inboxChatRoot.setBackgroundColor(context.resolveThemeColor(ThemeAttrs.colorPurpleDark))
        binding.inboxChatToolbar.setBackgroundColor(context.resolveThemeColor(ThemeAttrs.colorDark00))
        binding.threeDotsMenu.imageTintList = ColorStateList.valueOf(context.resolveThemeColor(ThemeAttrs.colorPrimary06))
        binding.threeDotsMenu.setImageResource(R.drawable.ic_more_vert)
        setupConversationToolbar()
    }

    private fun setupConversationToolbar(onClickBack: (() -> Unit)? = null) {
        // On a tablet in the unified inbox, the toolbar becomes the support action bar with no up
        // arrow and no navigation click; in every other case it gets the up arrow and onClickBack.
        if (unifiedInbox && isTablet(appContext)) {
            (activity as? AppCompatActivity)?.setSupportActionBar(binding.inboxChatToolbar)
            (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            binding.inboxChatToolbar.navigationIcon = null
            binding.inboxChatToolbar.setNavigationOnClickListener(null)
        } else {
            binding.inboxChatToolbar.setArrowUpToolbar(requireActivity(), onClickBack)
        }
    }

    /**
     * A new PopupMenu is built on each click, so the item visibility always reflects the current
     * flags; clicks go to onMenuItemClick.
     */
    private fun setupMenuOptions() {
        binding.threeDotsMenu.setOnClickListener { view ->
            PopupMenu(
                requireContext(),
                view
            ).apply {
                menuInflater.inflate(R.menu.menu_inbox_chat, menu)
                menu.findItem(R.id.viewAds).isVisible = conversationViewModel.shouldShowViewAdAsMenuItem
                menu.findItem(R.id.report).isVisible = conversationViewModel.shouldShowReportConversationItem
                menu.findItem(R.id.delete).isVisible = conversationViewModel.shouldShowDeleteConversationItem
                setOnMenuItemClickListener(this@ConversationFragment)
            }.show()
        }
    }


    /**
     * Sets colors and toolbar before inset padding. The bottom inset is applied only outside the
     * unified inbox, and the header composable only on phones. On phones the window is switched to
     * resize with the keyboard, which onDestroy undoes.
     */
    private fun FragmentBelloInboxChatBinding.setupViews() {
        setUIColor()
        initToolbar()
        inboxChatToolbar.applyTopInsetPadding()
        if (!unifiedInbox) {
            emptyBottomView.applyBottomInsetPadding()
        }
        conversationHeader.apply {
            if (isTablet(appContext)) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setContent {
                    val darkThemeEnabled: Boolean by darkThemeEnabledFlow.collectAsState(initial = darkThemeEnabled)
                    ConversationHeader(
                        darkThemeEnabled,
                        viewModel = conversationMessageViewModel
                    )
                }
            }
        }
        if (context?.isTablet() != true) {
            activity?.adjustResizeScreen(shouldResize = true)
        }

        // Keeps the message container above the keyboard, minus the system bars and the bottom navigation
        ViewCompat.setOnApplyWindowInsetsListener(conversationMessageContainer) { v, insets ->
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val systemBarsBottom = insets
                .getInsets(WindowInsetsCompat.Type.systemBars())
                .bottom
            // Example outside the unified inbox: ime 900 and system bars 48 give padding 852; with
            // the keyboard hidden, 0 − 48 is raised to 0. In the unified inbox the system bars are
            // ignored and the bottom navigation height is subtracted: ime 900 and height 160 give
            // 740.
            val systemBarsBottomNotUnified = if (unifiedInbox) null else systemBarsBottom
            val bottomNotUnified = systemBarsBottomNotUnified ?: 0
            // The bottom navigation height counts only in the unified inbox; with no listener it
            // is 0.
            val heightPx = bottomNavigationListener?.let { listener ->
                listener.getHeightPx().takeIf { unifiedInbox } ?: 0
            } ?: 0
            val bottomPadding = (imeBottom - bottomNotUnified - heightPx).coerceAtLeast(0)
            v.updatePadding(bottom = bottomPadding)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        conversationErrorView.setErrorListener(this@ConversationFragment)

        addMessageInputComponent()
    }


    private fun showAttachmentPopup() {
        val getIdentifierMenuMap = mutableMapOf<String, String?>().apply {
            this[getString(R.string.attach_photos)] = getString(R.string.attach_photos)
            this[getString(R.string.attach_files)] = getString(R.string.attach_files)
        }
        // The sheet targets this fragment with request code 100; the choices arrive in
        // onCameraSelected, onGallerySelected and onDocumentSelected.
        AttachmentBottomSheetDialogFragment.newInstance().apply {
            setTargetFragment(this@ConversationFragment, 100)
        }.run {
            this@ConversationFragment.fragmentManager?.let {
                checkSafeCommit(it) {
                    it.let {
                        show(it, tagName())
                    }
                }
            }
        }
    }

    /**
     * The onboarding status is read before it is marked, so the first time CallButtonContent gets
     * false and every later time true.
     */
    private fun showCallButton() {
        val onBoardingDisplayed = conversationMessageViewModel.callOnBoardingStatus
        if (!onBoardingDisplayed) {
            conversationMessageViewModel.markCallOnboardingAsDisplayed()
        }
        binding.messageConversationCallButton.apply {
            visible()
            setContent {
                AppTheme {
                    CallButtonContent(
                        this@ConversationFragment,
                        onBoardingDisplayed
                    )()
                }
            }
        }
    }

    /**
     * Confirming reads the report URL from this page's reportConversationAction popup (first
     * content, first control), using "" if any link is missing, and sends it with the chosen
     * reason. The result arrives through reportConversationLiveData, where success closes the
     * screen.
     */
    private fun showDialogReportConversation() {
        context?.showViewDialogReportConversation(
            title = getString(R.string.action_report),
            message = getString(R.string.report_message),
            isFullScreen = false,
            reportReason = conversationMessageViewModel.reportReason,
            closeDialogCallback = { dialog -> dialog.dismiss() },
            primaryRightCallback = { reason ->
                val action = conversationMessageViewModel.conversationPageData
                    ?.reportConversationAction
                    ?.actionPopup?.content?.get(0)?.actions?.controls?.get(0)?.action
                (action?.url ?: String.empty()).also { url ->
                    conversationMessageViewModel.reportConversation(
                        url,
                        reason
                    )
                }
                conversationMessageViewModel.pushAnalyticsTracking(action?.trackingViewData)
            },
            primaryLeftCallback = { dialog -> dialog.dismiss() }
        )
    }

    /**
     * Uses the iconToolbarMenu drawable when one is set; otherwise the ic_more_vert icon set in
     * setUIColor stays.
     */
    private fun showMenuButton() {
        binding.threeDotsMenu.apply {
            iconToolbarMenu?.let {
                setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        it
                    )
                )
            }
            visible()
        }
        setupMenuOptions()
    }
    override fun layoutId(): Int = BelloInboxR.layout.fragment_bello_inbox_chat
    override fun hideBottomBar(): Boolean = true
    /**
     * Shows the generic no-connection toast; used when onClickAttach finds no connection.
     */
    fun showNoInternetConnectionToast() {
        activity?.toast(
            getString(BelloInboxR.string.generic_no_connection_message)
        )
    }

    /**
     * Chooses the preview by case-sensitive suffix: ".png", ".jpg" and ".jpeg" open the image
     * preview, and everything else, including ".PNG", opens the PDF preview. Both get the current
     * fileToUpload.
     */
    private fun showPreviewFragment(urlAttach: String) {
        this.urlAttach = urlAttach
        when {
            urlAttach.endsWith(".png") || urlAttach.endsWith(".jpg") || urlAttach.endsWith(".jpeg") -> {
                val imagePreviewFragment = InboxImagePreviewFragment.newInstance(urlAttach)
                imagePreviewFragment.fileToUpload = conversationMessageViewModel.inboxConversationSaveInstance?.fileToUpload
                navigator?.navigateToFragment(
                    this, imagePreviewFragment,
                    imagePreviewFragment.requireArguments()
                )
            }
            else -> {
                val pdfFragment = InboxPDFPreviewFragment.newInstance(urlAttach)
                pdfFragment.fileToUpload = conversationMessageViewModel.inboxConversationSaveInstance?.fileToUpload
                navigator?.navigateToFragment(
                    this,
                    pdfFragment,
                    pdfFragment.requireArguments()
                )
            }
        }
    }

    /**
     * isLocal is true for the video being attached, with its file URI, and false for a message
     * video, with its streaming URL.
     */
    private fun showVideoFragment(isLocal: Boolean, uri: String) {
        val fragment = InboxVideoPreviewFragment.newInstance(
            isLocal,
            uri
        )
        navigator?.navigateToFragment(
            this,
            fragment,
            fragment.requireArguments()
        )
    }


    /**
     * Hides the text input and shows the filler and the thumbnail composable. The cached
     * thumbnailFile is reused, and only when it is null is one generated from fileURI and cached.
     * It runs from onActivityResult and again in onResume while a video is pending.
     */
    private fun showVideoThumbnailView() {
        binding.fillerLayout.visible()
        binding.inboxInputChat.gone()
        binding.inboxChatInputProgress.gone()
        val thumbnailF = thumbnailFile ?: context?.let {
            generateVideoThumbnail(
                getFileUri(),
                it
            )
        }?.let {
            thumbnailFile = it
            it
        }
        val thumbnail = Uri.fromFile(thumbnailF)
        with(binding.layoutViewVideoCompose) {
            visibility = View.VISIBLE
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                VideoThumbnailSurface(thumbnail, this@with, this@ConversationFragment)()
            }
        }
        binding.inboxChatAttach.setIconAlpha(applyAlpha = true)
    }

    /**
     * Only while the fragment is added: starts the call service for an outgoing call and shows the
     * call screen.
     */
    private fun startCall() {
        ifAdded {
            startCallService("outgoing_call")
            showCallScreen()
        }
    }

    /**
     * Chooses the handling from the mime type saved by the picker. The listed image types are
     * decoded, compressed and sent as "image<epoch>.jpg"; if decoding fails the progress is hidden
     * and a toast shown. PDFs are copied into the cache and size-checked. Any other mime type does
     * nothing.
     */
    private fun uploadFile(data: Uri) {
        when (conversationMessageViewModel.inboxConversationSaveInstance?.mimeTypeSelected) {
            "image/jpeg", "image/gif", "image/jpg", "image/png" -> {
                context?.let { getBitmapFromImageURI(it, data) }?.let {
                    compressAndSendPostPhotoUpload(it, "image" + dateNowToEpoch() + ".jpg")
                } ?: run {
                    binding.inboxChatInputProgress.gone()
                    activity?.toast(getString(BelloInboxR.string.error_photo_choose), Toast.LENGTH_SHORT)
                }
            }
            "application/pdf" -> {
                // The resolver's real type replaces "application/pdf"; if it has none, or the file
                // descriptor cannot be opened, the method returns without a message.
                context?.contentResolver?.getType(data)?.let { mime ->
                    conversationMessageViewModel.inboxConversationSaveInstance?.mimeTypeSelected =
                        mime
                } ?: return
                val parcelFileDescriptor: ParcelFileDescriptor =
                    context?.contentResolver?.openFileDescriptor(data, "r") ?: return
                val inputStream = FileInputStream(parcelFileDescriptor.fileDescriptor)
                val file = try {
                    // The copy is named after the document, or "PDF.pdf" when it has no name; a
                    // failure to create it shows the exception message and closes the descriptor.
                    FileUtils.createFileInBelloCacheDirectory(
                        context,
                        requireActivity().getFileName(data) ?: "PDF.pdf",
                        ""
                    )
                } catch (e: java.lang.Exception) {
                    activity?.toast(e.message)
                    parcelFileDescriptor.close()
                    return
                }
                if (file != null) {
                    file.copyInputStreamToFile(inputStream)
                }
                parcelFileDescriptor.close()
                conversationMessageViewModel.inboxConversationSaveInstance?.fileToUpload = file
                file?.let {
                    // Example: a 9.5 result from getFileSizeInMB starts the upload, while 10 or
                    // more shows the maximum-size toast and uploads nothing.
                    if (getFileSizeInMB(it.length()) < 10) {
                        prepareUploadFile(conversationMessageViewModel.inboxConversationSaveInstance?.fileToUpload!!)
                    } else {
                        activity?.toast(getString(BelloInboxR.string.error_file_max_size), Toast.LENGTH_SHORT)
                    }
                } ?: run {
                    activity?.toast(getString(BelloInboxR.string.error_archivo_choose), Toast.LENGTH_SHORT)
                }
            }
        }
    }

    /**
     * Every text change goes to onTextChanged; setInboxPostMessageData also calls it after a send,
     * with the pending text.
     */
    override fun getTextFromInput(text: String) {
        conversationMessageViewModel.onTextChanged(text)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without attaching to the container, which is what onCreateView
        // must return.
        binding = FragmentBelloInboxChatBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The auto-refresh timer follows the fragment's lifecycle from here until onDestroy removes
     * it. The "action" argument goes to the view model. The view-ad, next-action and make-an-offer
     * events are observed with the fragment as owner, and the flow collectors are started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.lifecycle.addObserver(conversationMessageViewModel.autoRefreshTimer)

        conversationMessageViewModel.setAction(arguments?.getString("action"))

        conversationMessageViewModel.viewAdClickedLiveEvent.observe(
            this,
            EventObserver<Boolean?> {
                handleViewAdsClick()
            }
        )

        conversationMessageViewModel.nextActionClickedEvent.observe(
            this,
            EventObserver { actionJson ->
                if (actionJson != null) inboxReceivedService?.handleMerlinGenericNavigation(actionJson.toString(), this)
            }
        )

        conversationMessageViewModel.makeAnOfferClickedEvent.observe(
            this,
            EventObserver { actionJson ->
                if (actionJson != null) inboxReceivedService?.handleMerlinGenericNavigation(actionJson.toString(), this)
            }
        )

        observeEvents()
    }

    /**
     * Clears any pending video, undoes the phone-only resize and the timer, and sets
     * firstTimeCallback so a new view starts with a full draw. The list refresh runs on
     * GlobalScope. The Koin scope is closed after super.onDestroy.
     */
    override fun onDestroy() {
        resetVideoUpload()

        requireActivity().hideSoftKeyboard()
        binding.inboxChatToolbar.setNoArrowUpToolbar(requireActivity())

        if (context?.isTablet() != true)
            this.activity?.adjustResizeScreen(false)

        lifecycle.removeObserver(conversationMessageViewModel.autoRefreshTimer)

        conversationMessageViewModel.firstTimeCallback = true
        GlobalScope.launch { conversationViewModel.fetchConversationsCoroutines() }

        super.onDestroy()
        scope.close()
    }

    /**
     * The connection check and the no-connection toast are passed as lambdas, so the view model
     * decides what happens next.
     */
    override fun onClickAttach(attachFileSectionDataView: AttachFileSectionDataView?) {
        conversationMessageViewModel.onClickAttach(
            hasInternet = { checkInternetConnection() },
            onNoInternet = { showNoInternetConnectionToast() }
        )
    }

    /**
     * The camera starts only from optionPermissionUpload's successBody.
     */
    override fun onCameraSelected(mediaType: Int) {
        this.optionPermissionUpload(
            successBody = {
                dispatchTakePictureIntent()
            }
        )
    }

    /**
     * Attach is disabled until an upload step or error re-enables it; the mime type sends the
     * picked file down uploadFile's PDF branch.
     */
    override fun onDocumentSelected(fileType: Int) {
        binding.inboxChatAttach.isEnabled = false

        conversationMessageViewModel.inboxConversationSaveInstance?.mimeTypeSelected =
            "application/pdf"
        this.showPDFDocsPicker()
    }

    /**
     * image/png is provisional: the media result overwrites it with the resolved type. The
     * picker's argument is the video feature flag.
     */
    override fun onGallerySelected(mediaType: Int) {
        binding.inboxChatAttach.isEnabled = false

        conversationMessageViewModel.inboxConversationSaveInstance?.mimeTypeSelected =
            "image/png"
        this.showMediaPicker(conversationMessageViewModel.isVideoSentFeatureEnabled())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored; a successful pick first restores the text
        // input and hides the video view.
        if (resultCode == RESULT_OK) {
            binding.inboxInputChat.visible()
            binding.layoutViewVideoCompose.gone()

            when (requestCode) {
                // image picked from the media library
                REQUEST_CODE_UPLOAD_FILE -> {
                    conversationMessageViewModel.inboxConversationSaveInstance?.isSendingVideoCancelled =
                        false
                    uploadFile(data?.data!!)
                }

                // photo taken with the camera
                REQUEST_CODE_UPLOAD_CAPTURED_IMAGE -> {
                    conversationMessageViewModel.inboxConversationSaveInstance?.isSendingVideoCancelled =
                        false
                    photoUploadUri?.let { uploadFile(it) }
                }

                // media picked, either an image or a video
                REQUEST_CODE_UPLOAD_MEDIA -> {
                    conversationMessageViewModel.inboxConversationSaveInstance?.isSendingVideoCancelled =
                        false

                    // The picked item's real type decides the path. An "image..." type goes to
                    // uploadFile, although only the four image types listed there are sent, so for
                    // example "image/webp" does nothing. Anything else is treated as a video.
                    val mimeType = context?.let { data?.resolveType(it) }
                    conversationMessageViewModel.inboxConversationSaveInstance?.mimeTypeSelected =
                        mimeType

                    if (mimeType != null && mimeType.startsWith("image")) {
                        uploadFile(data?.data!!)
                    } else {
                        data?.data?.let {
                            conversationMessageViewModel.inboxConversationSaveInstance?.fileURI = it
                            conversationMessageViewModel.inboxConversationSaveInstance?.fileName =
                                getFileName(it)
                        }

                        // A null video file shows an unexpected-error dialog.
                        val videoFile = conversationMessageViewModel.createVideoFile()
                        if (videoFile != null) {
                            // A file over the isVideoGreaterThanMaxSize limit shows a dialog whose
                            // format placeholder gets 450, and returns before any video flag is
                            // set.
                            if (videoFile.length().isVideoGreaterThanMaxSize) {
                                val title = getString(R.string.title_error_video)
                                val formattedString = String.format(
                                    requireContext().getDeviceLocale(),
                                    getString(R.string.selectFileWithSizeLimit),
                                    450
                                )
                                showMessageDialog(title, formattedString)
                                return
                            }

                            conversationMessageViewModel.inboxConversationSaveInstance?.isVideoMessage =
                                true
                            conversationMessageViewModel.setProgressBarState(0f)

                            // A video not under the isVideoSizeLessThan5MB limit is marked for
                            // sliced upload; the upload itself starts only when onSendMessageClick
                            // takes the video branch.
                            if (!videoFile.length().isVideoSizeLessThan5MB) {
                                conversationMessageViewModel.inboxConversationSaveInstance?.isVideoMultiSliced =
                                    true
                            }

                            binding.inboxChatAttach.setIconAlpha(true)
                            conversationMessageViewModel.updateMessageValidity(true)
                            showVideoThumbnailView()
                        } else {
                            val title = getString(R.string.title_error_video)
                            val subTitle = getString(R.string.unexpectedError)
                            showMessageDialog(title, subTitle)
                        }
                    }
                }
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // disableAndPostDelayEnabled is applied to the tapped item first, before the action runs.
        item.disableAndPostDelayEnabled()
        when (item.itemId) {
            R.id.viewAds -> {
                handleViewAdsClick()
            }
            R.id.report -> {
                // reportReason is filled by setPageViewData; until a page has loaded, a loading
                // toast is shown instead of the dialog.
                if (conversationMessageViewModel.reportReason == null) {
                    this.activity?.let {
                        it.toast(getString(R.string.loading_options), Toast.LENGTH_SHORT)
                    }
                } else {
                    showDialogReportConversation()
                }
            }
            R.id.delete -> {
                deleteConversationAction()
            }
        }
        // Always returns true, so the popup treats every click as handled.
        return true
    }

    override fun onMessageAction(
        url: String,
        shouldAuthenticate: Boolean,
        trackingViewData: TrackingViewData?
    ) {
        // Message actions keep their own authentication choice and tracking data.
        navigateToURL(url, trackingViewData, shouldAuthenticate)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // Only a grant of the first permission under the camera code starts the camera; a
            // denial or empty result does nothing.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dispatchTakePictureIntent()
            }
        }
    }

    override fun onOpenDocumentClicked(documentUrl: String) {
        showPreviewFragment(documentUrl)
    }

    override fun onImageClicked(imageUrl: String) {
        showPreviewFragment(imageUrl)
    }

    override fun onPause() {
        binding.inboxChatRoot.hideKeyboard()
        super.onPause()
    }

    /**
     * Moves focus to the root with the keyboard hidden, refreshes list colors, and redraws the
     * thumbnail when a video is still waiting to be sent.
     */
    override fun onResume() {
        super.onResume()
        binding.inboxChatRoot.hideKeyboard()
        binding.inboxChatRoot.requestFocus()
        binding.inboxChatMessages.changeColorMode()
        if (conversationMessageViewModel.inboxConversationSaveInstance?.isVideoMessage == true)
            showVideoThumbnailView()

        conversationMessageViewModel.onConversationResumed()
    }

    override fun onMetaLinkClicked(url: String, trackingData: TrackingViewData?) {
        // Meta links always ask for authentication, unlike message actions, which pass their own
        // flag.
        navigateToURL(url, trackingData, true)
    }

    override fun onLearnMoreAction(url: String) {
        // Opens the URL directly in a custom tab, without the validity check in navigateToURL.
        openInAppBrowser(url)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Set before super so the next successful page in setPageViewData does a full redraw;
        // colors, toolbar, color modes and the input background are then applied again for the new
        // configuration.
        conversationMessageViewModel.inboxConversationSaveInstance?.hasChangedOrientation = true

        super.onConfigurationChanged(newConfig)
        setUIColor()
        initToolbar()
        binding.inboxChatMessages.changeColorMode()
        binding.inboxInputChat.changeColorMode()
        binding.inboxChatInputContainer.background =
            ContextDrawables.getDrawable(binding.inboxChatInputContainer.context, R.drawable.rounded_rectangle)
    }
    override fun showPreferences(managePreferences: String?) {
        handleManagePrefClick(managePreferences)
    }

    override fun onVideoClicked(streamingUrl: String) {
        showVideoFragment(false, streamingUrl)
    }

    /**
     * Reads the arguments before setupViews, because the view setup depends on unifiedInbox. The
     * views are built before initViewModel, so handlers find them. On tablets the conversation
     * follows the activity selection, and the list is watched unless the tenant is listed in
     * NON_CONVERSATION_LIST_TENANTS. The notification and message-bus hooks are then set up.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            val hasUnreadMessages = it.getBoolean(ARG_PARAM_HAS_UNREAD_MESSAGES, false)
            conversationMessageViewModel.hasUnreadMessages = hasUnreadMessages
            val unifiedInbox = it.getBoolean(ARG_UNIFIED_INBOX, false)
            this.unifiedInbox = unifiedInbox
        }

        binding.setupViews()
        initViewModel()
        conversationMessageViewModel.conversationId.observe(viewLifecycleOwner) { onConversationIdChanged(this, it) }
        if (isTablet(appContext)) {
            conversationViewModel.selectedConversationId.observe(viewLifecycleOwner) { onSelectedConversationChanged(this, it) }
            // Tenants listed in NON_CONVERSATION_LIST_TENANTS do not watch the conversation list.
            if (!IBelloInboxService.NON_CONVERSATION_LIST_TENANTS.contains(globalTenant)) {
                conversationViewModel.conversationPageLiveData.observe(viewLifecycleOwner) { onConversationListResource(this, it) }
            }
        } else {
            // The conversationId observer registered just above receives this value once the view
            // is started, which starts the first load with the loading view.
            conversationMessageViewModel.conversationId.value = conversationViewModel.selectedConversationId.value
        }
        conversationViewModel.updateConversationList()
        LiveDataMessageBus.of(IMessageBusEvents::class.java).notificationEvent().postValue(true)
        LiveDataMessageBus.of(IMessageBusEvents::class.java).conversationUpdateEvent().observe(viewLifecycleOwner) { onConversationUpdated(this, it) }
        // Set here so the first successful page is drawn in full and errors before it use the
        // full-screen error view.
        conversationMessageViewModel.firstTimeCallback = true
        conversationViewModel.setUIConversationLiveData(this) { onNotificationEvent(this, it) }
    }

    fun openInAppBrowser(url: String) {
        // Opens the URL in a Custom Tab with default settings on the current activity.
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(requireActivity(), Uri.parse(url))
    }

    override fun onTryAgainClicked() {
        // Always refetches with the loading view; the let does not check the ID.
        conversationMessageViewModel.conversationId.value.let { getConversationMessages(true) }
    }

    /**
     * The same ID refreshes quietly. A new ID is stored, which also notifies the conversationId
     * observer, and the page is fetched with the loading view.
     */
    fun setConversationId(conversationId: String?) {
        if (conversationId == conversationMessageViewModel.conversationId.value) {
            getConversationMessages(false)
        } else {
            conversationMessageViewModel.conversationId.value = conversationId
            getConversationMessages(true)
        }
    }

    override fun tagName(): String = "ConversationFragment"

    /**
     * During a sliced video upload the sending status is cleared instead of showing progress.
     * Otherwise setLoading gets whether page data already exists, and the error view is hidden in
     * both cases.
     */
    override fun showLoadingView() {
        with(binding) {
            if (conversationMessageViewModel
                    .inboxConversationSaveInstance
                    ?.isVideoMultiSliced == true
            ) {
                conversationMessageViewModel.updateMessageSendingStatus(false)
            } else {
                inboxChatInputProgress.setLoading(
                    conversationMessageViewModel.conversationPageLiveData.value?.data != null,
                )
            }
            conversationErrorView.gone()
        }
    }

    override fun showEmptyView() {}

    /**
     * Before the first full draw the error replaces the chat, with its retry button and image
     * shown and the given message. After that, errors only hide progress and the error view.
     * Loading placeholders are removed either way.
     */
    override fun showErrorView(message: String?) {
        val firstTimeCall = conversationMessageViewModel.firstTimeCallback.orFalse()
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
     * Like showErrorView, but the title, message and button text come from the server's error
     * data, and the retry button and image are hidden.
     */
    fun showDetailedErrorView(apiErrorViewData: APIErrorViewData?) {
        val firstTimeCall = conversationMessageViewModel.firstTimeCallback.orFalse()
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
            } else {
                inboxChatInputProgress.gone()
                conversationErrorView.gone()
            }
            inboxChatMessages.removeAllLoadingIndicator()
        }
    }
}
