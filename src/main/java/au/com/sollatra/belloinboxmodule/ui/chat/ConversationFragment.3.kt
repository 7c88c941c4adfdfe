package au.com.sollatra.belloinboxmodule.ui.chat

import android.graphics.Bitmap
import android.os.Build
import androidx.appcompat.widget.K_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import au.com.sollatra.bellobasemodule.TenantForAppType
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEventUtils
import au.com.sollatra.bellobasemodule.extension.initObserver
import au.com.sollatra.bellobasemodule.extension.setBackArrowUpToolbar
import au.com.sollatra.bellobasemodule.extension.toast
import au.com.sollatra.bellobasemodule.extension.visible
import au.com.sollatra.bellobasemodule.globalTenant
import au.com.sollatra.bellobasemodule.navigator
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.util.BitmapCompressedListener
import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.bellobasemodule.util.dialog.AttachmentBottomSheetListener
import au.com.sollatra.bellobasemodule.util.dialog.BottomSheetDialogManagerListener
import au.com.sollatra.bellobasemodule.util.isTablet
import au.com.sollatra.bellobasemodule.widget.error.ErrorViewListener
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.FragmentBelloInboxChatBinding
import au.com.sollatra.belloinboxmodule.navigation.NavigationEvent
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.ConversationMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.TemplateMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationAttachViewComponent
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationInputViewComponent
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationSendViewComponent
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel
import au.com.sollatra.belloinboxmodule.util.ContextUtils
import au.com.sollatra.belloinboxmodule.util.ifAdded
import au.com.sollatra.belloinboxmodule.util.isValidWebURL
import au.com.sollatra.belloinboxmodule.util.calls.showCallScreen
import au.com.sollatra.belloinboxmodule.util.file.BitmapCompressTask
import au.com.sollatra.belloretailbasemodule.common.fragment.BaseRetailFragment
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.launch
import scope.ScopeOwner

/**
 * Screen for one conversation. It is itself the listener for the message rows, the attach, input
 * and send components, the error view, the bottom sheets and the template buttons.
 */
@Instrumented
class ConversationFragment : BaseRetailFragment(), ScopeOwner,
    ConversationMessageViewHolder.Listener, ConversationAttachViewComponent.Listener,
    ConversationInputViewComponent.Listener, ConversationSendViewComponent.OnClickListener,
    ErrorViewListener, AttachmentBottomSheetListener, BottomSheetDialogManagerListener,
    K_2.c_2, TemplateMessageViewHolder.OnButtonClickListener,
    TemplateMessageViewHolder.OnLearnMoreClickListener {

    /**
     * Set before the view is used. Any access before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBelloInboxChatBinding

    private fun initToolbar() {
        binding.inboxChatToolbar.apply {
            this.visible()
            // The back arrow is shown on phones. For the AUTOGATE tenant it is shown on tablets
            // too.
            if (!isTablet(context) || globalTenant == TenantForAppType.AUTOGATE) {
                setBackArrowUpToolbar(requireActivity())
            }

            setNavigationOnClickListener {
                // If navigator is null, tapping the navigation icon does nothing.
                navigator?.goBackFrom(this@ConversationFragment)
            }
            // The toolbar carries no title text.
            title = ""
        }
    }

    private fun initViewModel() {
        with(getConversationMessageViewModel()) {
            initObserver(
                conversationPageLiveData,
                viewLifecycleOwner
            ) {
                it?.apply {
                    handlePageDataState(status, data, apiErrorViewData)
                }

            }
            // The router's "show_active_call" event is forwarded to the view model so the call
            // screen goes through the same navigation event path.
            RouterEventUtils.observeEvent(action, viewLifecycleOwner) { event ->
                if (event == "show_active_call") {
                    getConversationMessageViewModel().showActiveCall()
                }
            }
            initObserver(
                conversationGetUrlInboxAttachLiveData,
                viewLifecycleOwner
            ) {
                it?.apply {
                    handleInboxGetUrlAttachDataState(status, data, message)
                }
            }
            initObserver(
                conversationGetCombineUrlInboxAttachLiveData,
                viewLifecycleOwner
            ) {
                it?.apply {
                    handleInboxGetCombineUrlAttachDataState(status, data, message)
                }
            }
            initObserver(
                conversationPostFileInboxAttachLiveData,
                viewLifecycleOwner
            ) {
                it?.apply {
                    handleInboxPostFileAttachDataState(status, data, message)
                }
            }
            initObserver(
                conversationInboxPostFileSliceLiveData,
                viewLifecycleOwner
            ) {
                it?.apply {
                    handleInboxPostFileSliceLiveDataState(status)
                }
            }
            initObserver(
                conversationPostCombineFileInboxAttachLiveData,
                viewLifecycleOwner
            ) {
                it?.apply {
                    handleInboxPostCombineFileAttachDataState(status, data, message)
                }
            }
            // Unlike the observers above, this one and the next are tied to the fragment's own
            // lifecycle rather than the view's.
            initObserver(
                conversationPostInboxAttachLiveData,
                this@ConversationFragment
            ) {
                it?.apply {
                    handleInboxPostMessageDataState(status, data, message)
                }
            }
            initObserver(
                updateUnreadMessagePageLiveData,
                this@ConversationFragment
            ) {
                it?.let { handleUpdateUnreadMessageState(it) }
            }
            // Deleting and reporting both leave the screen on success. Loading and errors reuse
            // the page's loading and error views.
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
    private fun isMessageLoading() = getConversationMessageViewModel()
        .inboxConversationSaveInstance?.isLoadingMessage!!

    /**
     * Goes to the url if the url is valid, otherwise shows an error message
     */
    private fun navigateToURL(url: String, trackingData: TrackingViewData? = null, shouldAuthenticate: Boolean = false) {
        // Only navigate while the fragment is attached to the activity
        if (!isAdded) return

        // Analytics are pushed only for a valid URL, before navigation.
        if (url.isValidWebURL()) {
            trackingData?.let {
                getConversationMessageViewModel().pushAnalyticsTracking(it)
            }
            // Use the host app to navigate to the url if available, else open with in app browser
            if (navigator?.openWebLink(url, this, shouldAuthenticate) == true) return
            // Reached when there is no navigator or it declines the link.
            openInAppBrowser(url)
        } else {
            // If the fragment has no activity, no toast is shown.
            activity?.toast(resources.getString(R.string.error_url_not_valid))
        }
    }


    private fun observeEvents() {
        // Collects the view model's one-off events while the fragment is started
        lifecycleScope.launch {
            // Collection runs only while STARTED. It is cancelled on stop and restarted on the
            // next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow needs its own coroutine, because collect suspends until cancelled. A
                // second collect in the same block would never start.
                launch {
                    getConversationMessageViewModel().messageInputEvent.collect { onMessageInputEvent(it) }
                }
                launch {
                    getConversationMessageViewModel().navigationEvent.collect { onNavigationEvent(it) }
                }
            }
        }
    }

    private fun obtainFileBitmap(
        bitmapForSaved: Bitmap,
        filename: String,
        bitmapCompressedListener: BitmapCompressedListener
    ) {
        // Compression runs off the main thread through the instrumented AsyncTask. The result
        // arrives via bitmapCompressedListener.
        AsyncTaskInstrumentation.execute(BitmapCompressTask(filename, bitmapForSaved, bitmapCompressedListener))
    }

    private fun onMessageInputEvent(event: ConversationMessageViewModel.MessageInputEvent) {
        when (event) {
            is ConversationMessageViewModel.MessageInputEvent.OnAttach -> showAttachmentPopup()
        }
    }

    private fun onNavigationEvent(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is NavigationEvent.AppSettings -> {
                // This return leaves onNavigationEvent entirely, so nothing is opened once the
                // fragment is detached.
                if (!isAdded) return
                ContextUtils.openAppSettings(requireContext())
            }

            is NavigationEvent.StartCall -> startCall()
            is NavigationEvent.ShowActiveCall -> ifAdded {
                // A null action is passed on as an empty string.
                showCallScreen(navigationEvent.action ?: "")
            }

            is NavigationEvent.FullScreenIntentSettings -> ifAdded {
                // Full-screen intent settings are opened only on API 34 and above. On older
                // devices this event is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ContextUtils.openFullScreenIntentSettings(this)
                }
            }
        }
    }

}
