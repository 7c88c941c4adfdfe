package au.com.sollatra.belloinboxmodule.ui.chat

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.K_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.theme4.AppTheme
import au.com.sollatra.bellobasemodule.compose.utils.SimpleInformationDialog
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.bellobasemodule.extension.gone
import au.com.sollatra.bellobasemodule.extension.visible
import au.com.sollatra.bellobasemodule.util.BitmapCompressedListener
import au.com.sollatra.bellobasemodule.util.dialog.AttachmentBottomSheetListener
import au.com.sollatra.bellobasemodule.util.dialog.BottomSheetDialogManagerListener
import au.com.sollatra.bellobasemodule.util.getProviderOutputMediaFileUri
import au.com.sollatra.bellobasemodule.widget.error.ErrorViewListener
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.FragmentBelloInboxChatBinding
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.ConversationMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.TemplateMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.VideoThumbnailComponentWithDecoration
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationAttachViewComponent
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationInputViewComponent
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationSendViewComponent
import au.com.sollatra.belloinboxmodule.ui.list.model.action.DeleteActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.ConversationListUpdateDataListener
import au.com.sollatra.belloinboxmodule.util.showDialogDeleteConversation
import au.com.sollatra.belloretailbasemodule.common.fragment.BaseRetailFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.File
import java.io.IOException
import keyboard.KeyboardUnregistrar
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import scope.ScopeOwner

// This excerpt is the first of nine parts of the ConversationFragment class. It covers the
// compose dialogs and video thumbnail, the message input and send setup, closing the video
// preview, file upload and delete actions, and the camera intent. Members used here but
// declared in other parts:
//   private fun getFileUri(): Uri?
//   private fun getProgressState(isVisible: Boolean): Float
//   private fun obtainFileBitmap(bitmapForSaved: Bitmap, filename: String, bitmapCompressedListener: BitmapCompressedListener)
//   private fun handlePermissionsResult(fragment: ConversationFragment, result: ActivityResult)
//   private fun prepareUploadFile(file: File)
//   private fun resetVideoUpload()
//   private fun setLoadingMessageState(value: Boolean)
//   private fun showVideoFragment(isLocal: Boolean, uri: String)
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
        K_2.c_2,
        TemplateMessageViewHolder.OnButtonClickListener,
        TemplateMessageViewHolder.OnLearnMoreClickListener {

    private val scope: Scope by fragmentScope()
    private var unregistrarKeyboard: KeyboardUnregistrar? = null
    private lateinit var binding: FragmentBelloInboxChatBinding

    val conversationMessageViewModel: ConversationMessageViewModel by viewModel()
    private val conversationViewModel: ConversationViewModel by activityViewModel()
    /**
     * registerForActivityResult must be called before the fragment is created, so the launcher is
     * registered in a property initializer rather than later in the lifecycle.
     */
    private val permissionsLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handlePermissionsResult(this, result)
            }
    private var screenViewEventFired: Boolean = false
    private var photoUploadUri: Uri? = null
    private var thumbnailFile: File? = null
    private var unifiedInbox: Boolean = false

    private var urlAttach: String? = null
    private var conversationListUpdateDataListener: ConversationListUpdateDataListener? = null

    private var isFullScreenFragment: Boolean = false

    @Composable
    fun PrepareMessageDialog(title: String, message: String, buttonText: String) {
        // The dialog is drawn only while alertDialogState is visible. onDismiss sets it to false,
        // which removes the dialog on the next recomposition.
        if (conversationMessageViewModel.alertDialogState.collectAsState().value.visible) {
            SimpleInformationDialog(
                    title = title,
                    message = message,
                    buttonText = buttonText,
                    onFirstSecondary = {},
                    onDismiss = {
                        conversationMessageViewModel.changeDialogState(false)
                    }
            )
        }
    }

    @Composable
    fun PrepareVideoThumbnailView(uriVideoStringPreview: String) {
        // Upload progress drives both the thumbnail alpha, through getProgressState, and the
        // percentage label. Each new progress value recomposes the thumbnail.
        val progressBarState = conversationMessageViewModel.progressState.collectAsState().value
        VideoThumbnailComponentWithDecoration(
                url = uriVideoStringPreview,
                playVideo = {
                    showVideoFragment(true, getFileUri().toString())
                },
                removeVideo = {
                    conversationMessageViewModel.getInboxConversationSaveInstance()
                            ?.sendingVideoCancelled = true
                    closeVideoPreview()
                },
                alphaValue = getProgressState(progressBarState.isVisible),
                percentageValue = progressBarState.progress
        )
    }

    private fun FragmentBelloInboxChatBinding.addMessageInputComponent() {
        // The Compose input is set up only when the view model enables it. Otherwise no content is
        // set on composeMessageComponent.
        if (conversationMessageViewModel.isComposeMessageInputEnabled()) {
            this.composeMessageComponent.setContent {
                // Collecting the theme flow makes the input recompose when dark mode changes.
                val isDarkThemeEnabled by darkThemeEnabledFlow.collectAsState()
                val condition = conversationMessageViewModel
                        .getConversationPageDataLiveData()
                        .observeAsState()

                val sendButtonState = conversationMessageViewModel
                        .getSendButtonStateFlow()
                        .collectAsState()

                AppTheme(darkTheme = isDarkThemeEnabled) {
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
     * The video preview is swapped back for the text input, the text and filler are cleared, and
     * the attach icon alpha is reset before the upload state is reset.
     */
    private fun closeVideoPreview() {
        binding.layoutViewVideoCompose.gone()
        binding.inboxInputChat.visible()

        binding.inboxInputChat.clearInputText()
        binding.fillerLayout.gone()
        binding.inboxChatAttach.setIconAlpha(false)

        resetVideoUpload()
    }

    private fun compressAndSendPostPhotoUpload(mImageBitmap: Bitmap, fileName: String) {
        obtainFileBitmap(mImageBitmap, fileName, object : BitmapCompressedListener {
            // This runs only once compression has produced a file. The loading and sending states
            // are raised before the upload starts.
            override fun onGetBitmapCompressed(file: File) {
                setLoadingMessageState(true)
                conversationMessageViewModel.updateMessageSendingStatus(true)
                prepareUploadFile(file)
            }
        })
    }

    private fun deleteConversationAction() {
        val action =
                conversationViewModel.getConversationListDataView()?.deleteConversationAction
        // The title and warning default to string resources. They are replaced only when the
        // action is a DeleteActionDataView and the matching field is non-null.
        var title = getString(R.string.title_default_delete_action)
        var warningText = getString(R.string.message_default_delete_action)

        if (action is DeleteActionDataView) {
            action.title?.let {
                title = it
            }
            action.warning?.let {
                warningText = it
            }
        }

        // The dialog is shown only while the fragment has a context.
        context?.let {
            // The callback takes its URL from the first control of the first popup content. It
            // falls back to an empty string when any link in that chain is null, and it pushes
            // tracking with whatever trackingViewData is present, possibly null.
            showDialogDeleteConversation(
                    context = it,
                    titleString = title,
                    confirmationString = warningText,
                    callback = {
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
                    dismissDialog = {},
                    fm = requireFragmentManager()
            )
        }
    }

    /**
     * Failures while deleting the cached video are ignored.
     */
    private fun deleteVideoCacheFile(videoFile: File?) {
        try {
            videoFile?.delete()
        } catch (exception: Exception) {
        }
    }

    private fun deleteVideoThumbnailFile() {
        try {
            // thumbnailFile is cleared only after delete returns. If delete throws, the reference
            // is kept.
            thumbnailFile?.delete()
            thumbnailFile = null
        } catch (exception: Exception) {
        }
    }

    private fun dispatchTakePictureIntent() {
        // The mime type is recorded on the saved instance before the camera opens, so the captured
        // photo is handled as PNG.
        conversationMessageViewModel.getInboxConversationSaveInstance()
                ?.mimeTypeSelected = "image/png"

        val takePictureIntent =
                Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        try {
            val uris = context?.let {
                getProviderOutputMediaFileUri(it)
            }

            // photoUploadUri keeps the internal-access URI for reading the photo, while the camera
            // app receives the provider URI as EXTRA_OUTPUT. If getProviderOutputMediaFileUri
            // throws IOException, neither is set, photoUploadUri keeps its previous value, and the
            // intent is still launched.
            photoUploadUri = uris?.photoUriForInternalAccess

            val photoURI = uris?.photoUriForProviderExternalAccess
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        } catch (e: IOException) {
        }

        // The captured result comes back through the fragment's onActivityResult with request code
        // 1003.
        startActivityForResult(takePictureIntent, 1003)
    }

    companion object {
        const val CAMERA_PERMISSION_REQUEST_CODE = 3
        const val GA_TAG = "ConversationFragment"
        private const val HAS_UNREAD_MESSAGES = "hasUnreadMessages"
    }

}
