package au.com.sollatra.belloinboxmodule.ui.chat

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.K_2
import au.com.sollatra.bellobasemodule.eventnavigation.EventObserver
import au.com.sollatra.bellobasemodule.extension.disableAndPostDelayEnabled
import au.com.sollatra.bellobasemodule.extension.gone
import au.com.sollatra.bellobasemodule.extension.hideKeyboard
import au.com.sollatra.bellobasemodule.extension.hideSoftKeyboard
import au.com.sollatra.bellobasemodule.extension.setNoArrowUpToolbar
import au.com.sollatra.bellobasemodule.extension.toast
import au.com.sollatra.bellobasemodule.extension.visible
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.util.isTablet
import au.com.sollatra.bellobasemodule.util.isVideoGreaterThanMaxSize
import au.com.sollatra.bellobasemodule.util.isVideoSizeLessThan5MB
import au.com.sollatra.bellobasemodule.util.dialog.AttachmentBottomSheetListener
import au.com.sollatra.bellobasemodule.util.dialog.BottomSheetDialogManagerListener
import au.com.sollatra.bellobasemodule.widget.error.ErrorViewListener
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.FragmentBelloInboxChatBinding
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.ConversationMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.TemplateMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.chat.model.section.AttachFileSectionDataView
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationAttachViewComponent
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationInputViewComponent
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationSendViewComponent
import au.com.sollatra.belloinboxmodule.util.adjustResizeScreen
import au.com.sollatra.belloinboxmodule.util.getDeviceLocale
import au.com.sollatra.belloinboxmodule.util.permissions.optionPermissionUpload
import au.com.sollatra.belloinboxmodule.util.permissions.showMediaPicker
import au.com.sollatra.belloinboxmodule.util.permissions.showPDFDocsPicker
import au.com.sollatra.belloretailbasemodule.common.fragment.BaseRetailFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import androidx.core.content.ContextCompat as ContextDrawables
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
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

    lateinit var binding: FragmentBelloInboxChatBinding

    private var photoUploadUri: Uri? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBelloInboxChatBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The refresh timer follows the fragment lifecycle; it is removed again in onDestroy.
        this.lifecycle.addObserver(conversationMessageViewModel.autoRefreshTimer)

        // Null when the fragment was opened without an "action" argument.
        conversationMessageViewModel.action = arguments?.getString("action")

        // Observed with the fragment, not its view, as owner, so these events are delivered for
        // the fragment's whole lifetime.
        conversationMessageViewModel.viewAdClickedLiveEvent.observe(
            this,
            EventObserver<Boolean> {
                handleViewAdsClick()
            }
        )

        conversationMessageViewModel.nextActionClickedEvent.observe(
            this,
            EventObserver { actionJson ->
                if (actionJson != null) actionNavigator.navigate(this, actionJson.toString())
            }
        )

        conversationMessageViewModel.makeAnOfferClickedEvent.observe(
            this,
            EventObserver { actionJson ->
                if (actionJson != null) actionNavigator.navigate(this, actionJson.toString())
            }
        )

        observeEvents()
    }

    override fun onDestroy() {
        resetVideoUpload()

        hideSoftKeyboard(requireActivity())
        binding.inboxChatToolbar.setNoArrowUpToolbar(requireActivity())

        // The soft-input resize mode is only restored on phones.
        if (!context.isTablet)
            this.activity?.adjustResizeScreen(false)

        lifecycle.removeObserver(conversationMessageViewModel.autoRefreshTimer)

        // Reset so the next opening of a conversation is treated as a first callback again.
        conversationMessageViewModel.firstTimeCallback = true
        // Launched in GlobalScope so the conversation list refresh is not cancelled along with
        // this fragment.
        GlobalScope.launch { conversationViewModel.fetchConversationsCoroutines() }

        super.onDestroy()
    }

    override fun onClickAttach(attachFileSectionDataView: AttachFileSectionDataView) {
        conversationMessageViewModel.onClickAttach(
            hasPendingMessageForCurrentUser = {
                conversationViewModel.getPendingMessageSendStatusForCurrentUser() != null
            },
            updateUi = {
                updateUi { onCameraIconClick() }
            }
        )
    }

    override fun onCameraSelected(mediaType: Int) {
        this.optionPermissionUpload(
            onSuccess = {
                dispatchTakePictureIntent()
            }
        )
    }

    override fun onDocumentSelected(fileType: Int) {
        // The attach button stays disabled while the picker is shown.
        binding.inboxChatAttach.isEnabled = false

        conversationMessageViewModel.inboxConversationSaveInstance?.mimeTypeSelected =
            "application/pdf"
        this.showPDFDocsPicker()
    }

    override fun onGallerySelected(mediaType: Int) {
        binding.inboxChatAttach.isEnabled = false

        conversationMessageViewModel.inboxConversationSaveInstance?.mimeTypeSelected =
            "image/png"
        this.showMediaPicker(conversationMessageViewModel.isVideoSentFeatureEnabled)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled; a cancelled picker or camera leaves the input and
        // video views as they are.
        if (resultCode == RESULT_OK) {
            binding.inboxInputChat.visible()
            binding.layoutViewVideoCompose.gone()

            when (requestCode) {
                // image picked from the media library
                1001 -> {
                    conversationMessageViewModel.inboxConversationSaveInstance?.sendingVideoCancelled =
                        false
                    // Requires the result to carry a URI; the !! throws if it is missing.
                    uploadFile(data?.data!!)
                }

                // photo taken with the camera
                1003 -> {
                    conversationMessageViewModel.inboxConversationSaveInstance?.sendingVideoCancelled =
                        false
                    // If photoUploadUri was never set, nothing is uploaded.
                    photoUploadUri?.let { uploadFile(it) }
                }

                // media picked, either an image or a video
                1004 -> {
                    conversationMessageViewModel.inboxConversationSaveInstance?.sendingVideoCancelled =
                        false

                    // Null when the fragment has no context or the type cannot be resolved, and a
                    // null type falls through to the video branch.
                    val mimeType = context?.let { data?.resolveType(it) }
                    // Overwrites the "image/png" set when the gallery was opened.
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

                        val videoFile = conversationMessageViewModel.createVideoFile()
                        if (videoFile != null) {
                            // An oversized video is refused before isVideoMessage is set, so no
                            // video state is shown, though fileURI and fileName stay stored.
                            if (videoFile.length().isVideoGreaterThanMaxSize) {
                                val title = getString(R.string.title_error_video)
                                // Formatted with the device locale so the number follows the
                                // user's digit conventions.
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

                            // Only ever set to true here; a smaller video does not clear a flag
                            // left from an earlier one.
                            if (!videoFile.length().isVideoSizeLessThan5MB) {
                                conversationMessageViewModel.inboxConversationSaveInstance?.videoMultiSliced =
                                    true
                            }

                            // The video counts as a valid message, so the send action can proceed
                            // without text.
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
        item.disableAndPostDelayEnabled()
        when (item.itemId) {
            R.id.viewAds -> {
                handleViewAdsClick()
            }
            R.id.report -> {
                // Until report reasons are available the user gets a short toast instead of the
                // dialog.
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
        // Always consumes the click, even for ids not listed above.
        return true
    }

    override fun onMessageAction(
        url: String,
        shouldAuthenticate: Boolean,
        trackingViewData: TrackingViewData?
    ) {
        navigateToURL(url, trackingViewData, shouldAuthenticate)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 3) {
            // An empty result array, as with an interrupted request, does nothing; only the first
            // entry is checked.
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
        // The keyboard is hidden on both pause and resume, and focus goes to the root so the input
        // does not grab it on return.
        binding.inboxChatRoot.hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.inboxChatRoot.hideKeyboard()
        binding.inboxChatRoot.requestFocus()
        binding.inboxChatMessages.changeColorMode()
        // Restores the pending video preview when coming back with a video still selected.
        if (conversationMessageViewModel.inboxConversationSaveInstance?.isVideoMessage == true)
            showVideoThumbnailView()

        conversationMessageViewModel.onConversationResumed()
    }

    override fun onMetaLinkClicked(url: String, trackingData: TrackingViewData?) {
        navigateToURL(url, trackingData, true)
    }

    override fun onLearnMoreAction(url: String) {
        openInAppBrowser(url)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Flagged before super so the saved state records the rotation whatever the rest of the
        // handling does.
        conversationMessageViewModel.inboxConversationSaveInstance?.hasChangedOrientation = true

        super.onConfigurationChanged(newConfig)
        setUIColor()
        initToolbar()
        binding.inboxChatMessages.changeColorMode()
        binding.inboxInputChat.changeColorMode()
        // The background is fetched again from the current context so it picks up resources for
        // the new configuration.
        binding.inboxChatInputContainer.background =
            ContextDrawables.getDrawable(binding.inboxChatInputContainer.context, R.drawable.rounded_rectangle)
    }
}
