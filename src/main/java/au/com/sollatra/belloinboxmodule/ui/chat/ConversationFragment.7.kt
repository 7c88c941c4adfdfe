package au.com.sollatra.belloinboxmodule.ui.chat

import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.K_2
import androidx.compose.material.Surface
import androidx.compose.ui.graphics.r0_2
import androidx.compose.ui.platform.ViewCompositionStrategy
import au.com.sollatra.bellobasemodule.navigator
import au.com.sollatra.bellobasemodule.extension.gone
import au.com.sollatra.bellobasemodule.extension.toast
import au.com.sollatra.bellobasemodule.extension.visible
import au.com.sollatra.bellobasemodule.util.generateVideoThumbnail
import au.com.sollatra.bellobasemodule.util.getBitmapFromImageURI
import au.com.sollatra.bellobasemodule.util.getFileSizeInMB
import au.com.sollatra.bellobasemodule.util.dialog.AttachmentBottomSheetListener
import au.com.sollatra.bellobasemodule.util.dialog.BottomSheetDialogManagerListener
import au.com.sollatra.bellobasemodule.widget.error.ErrorViewListener
import au.com.sollatra.belloinboxmodule.R as BelloInboxR
import au.com.sollatra.belloinboxmodule.databinding.FragmentBelloInboxChatBinding
import au.com.sollatra.belloinboxmodule.ui.InboxImagePreviewFragment
import au.com.sollatra.belloinboxmodule.ui.InboxPDFPreviewFragment
import au.com.sollatra.belloinboxmodule.ui.InboxVideoPreviewFragment
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.ConversationMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.TemplateMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationAttachViewComponent
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationInputViewComponent
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationSendViewComponent
import au.com.sollatra.belloinboxmodule.util.calls.showCallScreen
import au.com.sollatra.belloinboxmodule.util.calls.startCallService
import au.com.sollatra.belloinboxmodule.util.dateNowToEpoch
import au.com.sollatra.belloinboxmodule.util.getFileName
import au.com.sollatra.belloinboxmodule.util.file.FileUtils
import au.com.sollatra.belloinboxmodule.util.ifAdded
import au.com.sollatra.belloinboxmodule.util.permissions.copyInputStreamToFile
import au.com.sollatra.belloretailbasemodule.common.fragment.BaseRetailFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.File
import java.io.FileInputStream
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope
import scope.ScopeOwner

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

    private var isFullScreenFragment: Boolean = false
    private var urlAttach: String? = null

    override fun layoutId(): Int = BelloInboxR.layout.fragment_bello_inbox_chat
    /**
     * Backed by a mutable field, so the full-screen flag can change after creation.
     */
    override val isFullScreen: Boolean
        get() = isFullScreenFragment
    override fun hideBottomBar(): Boolean = true
    override val scope: Scope by fragmentScope()
    lateinit var binding: FragmentBelloInboxChatBinding
    private var thumbnailFile: File? = null


    private fun showMessageDialog(
        title: String,
        message: String,
        buttonText: String = getString(BelloInboxR.string.titile_btn_close)
    ) {
        // The view model's dialog flag is set before the dialog shows and cleared only by the
        // dismiss callback below.
        conversationMessageViewModel.changeDialogState(true)
        // Let's show compose dialog
        with(binding.messageDialog) {
            visibility = View.VISIBLE
            // The composition is disposed with the view tree's lifecycle, so it does not outlive
            // the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Surface(color = r0_2.b.g()) {
                    MessageDialog(title, message, buttonText)
                    {
                        conversationMessageViewModel.changeDialogState(false)
                        binding.messageDialog.visibility = View.GONE
                    }
                }
            }
        }
    }

    fun showNoInternetConnectionToast() {
        activity?.toast(
            getString(BelloInboxR.string.generic_no_connection_message)
        )
    }

    private fun showPreviewFragment(urlAttach: String) {
        // Kept in the field so the attachment URL outlives this call.
        this.urlAttach = urlAttach
        when {
            // The suffix match is case-sensitive, so any URL not ending in exactly ".png", ".jpg"
            // or ".jpeg" opens the PDF preview.
            urlAttach.endsWith(".png") || urlAttach.endsWith(".jpg") || urlAttach.endsWith(".jpeg") -> {
                val imagePreviewFragment = InboxImagePreviewFragment.newInstance(urlAttach)
                imagePreviewFragment.setFileToUpload(conversationMessageViewModel.inboxConversationSaveInstance?.fileToUpload)
                navigator?.navigateToFragment(
                    this, imagePreviewFragment,
                    imagePreviewFragment.arguments
                )
            }
            else -> {
                val pdfFragment = InboxPDFPreviewFragment.newInstance(urlAttach)
                pdfFragment.setFileToUpload(conversationMessageViewModel.inboxConversationSaveInstance?.fileToUpload)
                navigator?.navigateToFragment(
                    this,
                    pdfFragment,
                    pdfFragment.arguments
                )
            }
        }
    }

    private fun showVideoFragment(isLocal: Boolean, uri: String) {
        val fragment = InboxVideoPreviewFragment.newInstance(
            isLocal,
            uri
        )
        navigator?.navigateToFragment(
            this,
            fragment,
            fragment.arguments
        )
    }


    private fun showVideoThumbnailView() {
        binding.fillerLayout.visible()
        // The text input and its progress indicator are hidden while the pending video preview
        // replaces them.
        binding.inboxInputChat.gone()
        binding.inboxChatInputProgress.gone()
        // The thumbnail is generated once and reused from thumbnailFile on later calls.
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
                VideoPreviewMessagePendingView(
                    thumbnail,
                    context = this.context,
                    listener = this@ConversationFragment
                )
            }
        }
        // The attach icon is tinted while a video is pending.
        binding.inboxChatAttach.setIconAlpha(isTint = true)
    }

    private fun startCall() {
        // The call service is started and the call screen shown only while the fragment is added.
        ifAdded {
            startCallService("outgoing_call")
            showCallScreen()
        }
    }

    private fun uploadFile(data: Uri) {
        // Only these MIME types are handled. A null or other type leaves the URI unprocessed.
        when (conversationMessageViewModel.inboxConversationSaveInstance?.mimeTypeSelected) {
            "image/jpeg", "image/gif", "image/jpg", "image/png" -> {
                context?.let { getBitmapFromImageURI(it, data) }?.let {
                    // Every accepted image type, GIF included, is sent under a ".jpg" name made
                    // unique by the current epoch value.
                    compressAndSendPostPhotoUpload(it, "image" + dateNowToEpoch() + ".jpg")
                } ?: run {
                    // The progress indicator is hidden here because no upload starts when there is
                    // no context or the bitmap cannot be decoded.
                    binding.inboxChatInputProgress.gone()
                    activity?.toast(getString(BelloInboxR.string.error_photo_choose), Toast.LENGTH_SHORT)
                }
            }
            "application/pdf" -> {
                // Replaces the picker's MIME type with the resolver's. If the resolver reports no
                // type, the method returns with no toast and no upload.
                context?.contentResolver?.getType(data)?.let { mime ->
                    conversationMessageViewModel.inboxConversationSaveInstance?.mimeTypeSelected =
                        mime
                } ?: return
                val parcelFileDescriptor: ParcelFileDescriptor =
                    context?.contentResolver?.openFileDescriptor(data, "r") ?: return
                val inputStream = FileInputStream(parcelFileDescriptor.fileDescriptor)
                val file = try {
                    FileUtils.createFileInBelloCacheDirectory(
                        context,
                        getFileName(requireActivity(), data) ?: "PDF.pdf",
                        ""
                    )
                } catch (e: java.lang.Exception) {
                    activity?.toast(e.message)
                    return
                }
                if (file != null) {
                    copyInputStreamToFile(file, inputStream)
                }
                // Stored on the save instance so the preview fragments can pass the same file on
                // through setFileToUpload.
                conversationMessageViewModel.inboxConversationSaveInstance?.fileToUpload = file
                // The limit is compared in megabytes, so a 9.5 MB file is uploaded and a 10 MB
                // file is rejected with a toast.
                if (getFileSizeInMB(file?.length() ?: 0L) < 10) {
                    prepareUploadFile(conversationMessageViewModel.inboxConversationSaveInstance?.fileToUpload!!)
                } else {
                    activity?.toast(getString(BelloInboxR.string.error_file_max_size), Toast.LENGTH_SHORT)
                } ?: run {
                    activity?.toast(getString(BelloInboxR.string.error_archivo_choose), Toast.LENGTH_SHORT)
                }
            }
        }
    }

    override fun getTextFromInput(text: String) {
        conversationMessageViewModel.onTextChanged(text)
    }

}
