package au.com.sollatra.belloinboxmodule.ui.chat

import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import au.com.sollatra.bellobasemodule.appContext
import au.com.sollatra.bellobasemodule.bottomNavigationListener
import au.com.sollatra.bellobasemodule.darkThemeEnabled
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.bellobasemodule.extension.setArrowUpToolbar
import au.com.sollatra.bellobasemodule.extension.visible
import au.com.sollatra.bellobasemodule.iconToolbarMenu
import au.com.sollatra.bellobasemodule.util.checkSafeCommit
import au.com.sollatra.bellobasemodule.util.isTablet
import au.com.sollatra.bellobasemodule.util.dialog.AttachmentBottomSheetDialogFragment
import au.com.sollatra.bellobasemodule.util.dialog.AttachmentBottomSheetListener
import au.com.sollatra.bellobasemodule.util.dialog.BottomSheetDialogManagerListener
import au.com.sollatra.bellobasemodule.widget.error.ErrorViewListener
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.FragmentBelloInboxChatBinding
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.ConversationMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.TemplateMessageViewHolder
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.ConversationHeader
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationAttachViewComponent
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationInputViewComponent
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationSendViewComponent
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SuccessDataView
import au.com.sollatra.belloinboxmodule.util.adjustResizeScreen
import au.com.sollatra.belloinboxmodule.util.showViewDialogReportConversation
import au.com.sollatra.belloretailbasemodule.common.fragment.BaseRetailFragment
import com.sollatra.torq_android_shared.utils.applyBottomInsetPadding
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.newrelic.agent.android.instrumentation.Instrumented
import fragment.BaseFragmentDetail
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.theme4.AppTheme

@Instrumented
class ConversationFragment :
    BaseRetailFragment(),
    BaseFragmentDetail,
    ConversationMessageViewHolder.Listener,
    ConversationAttachViewComponent.Listener,
    ConversationInputViewComponent.Listener,
    ConversationSendViewComponent.OnClickListener,
    ErrorViewListener,
    AttachmentBottomSheetListener,
    BottomSheetDialogManagerListener,
    PopupMenu.OnMenuItemClickListener,
    TemplateMessageViewHolder.OnButtonClickListener,
    TemplateMessageViewHolder.OnLearnMoreClickListener {

    private lateinit var binding: FragmentBelloInboxChatBinding
    private var unifiedInbox: Boolean = false

    private fun setUpdateUnreadMessageViewData(successDataView: SuccessDataView?) {
        successDataView?.success?.let {
            // Because this runs in GlobalScope, the fetch is not cancelled when the fragment is
            // destroyed. It only runs when the result carries a success value.
            GlobalScope.launch {
                conversationViewModel.fetchConversationsCoroutines()
            }
        }
    }

    private fun setupConversationToolbar(onClickBack: (() -> Unit)? = null) {
        // A unified inbox on a tablet shows the toolbar with no back navigation. The icon and
        // click handler are both cleared.
        if (unifiedInbox && isTablet(appContext)) {
            (activity as? AppCompatActivity)?.setSupportActionBar(binding.inboxChatToolbar)
            (activity as? AppCompatActivity)?.supportActionBar?.t(false)
            binding.inboxChatToolbar.navigationIcon = null
            binding.inboxChatToolbar.setNavigationOnClickListener(null)
        } else {
            binding.inboxChatToolbar.setArrowUpToolbar(requireActivity(), onClickBack)
        }
    }

    private fun setupMenuOptions() {
        binding.threeDotsMenu.setOnClickListener { view ->
            PopupMenu(
                requireContext(),
                view
            ).apply {
                menuInflater.inflate(R.menu.menu_inbox_chat, menu)
                // The popup is rebuilt on every click, so these flags are read fresh each time it
                // opens.
                menu.findItem(R.id.viewAds).isVisible = conversationViewModel.shouldShowViewAdAsMenuItem
                menu.findItem(R.id.report).isVisible = conversationViewModel.shouldShowReportConversationItem
                menu.findItem(R.id.delete).isVisible = conversationViewModel.shouldShowDeleteConversationItem
                setOnMenuItemClickListener(this@ConversationFragment)
            }.show()
        }
    }


    private fun FragmentBelloInboxChatBinding.setupViews() {
        setUIColor()
        initToolbar()
        inboxChatToolbar.applyTopInsetPadding()
        // This matches the inset listener below: only the non-unified inbox pads for the system
        // bars itself.
        if (!unifiedInbox) {
            emptyBottomView.applyBottomInsetPadding()
        }
        conversationHeader.apply {
            // Tablets never get the header content. It is composed only on phones.
            if (isTablet(appContext)) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setContent {
                    // The current setting is used until the flow emits.
                    val darkThemeEnabled: Boolean by darkThemeEnabledFlow.collectAsState(initial = darkThemeEnabled)
                    ConversationHeader(
                        darkThemeEnabled,
                        conversationViewModel = conversationMessageViewModel
                    )
                }
            }
        }
        // The resize-for-keyboard mode is enabled on phones only.
        if (!isTablet(context)) {
            activity?.let { adjustResizeScreen(it, enable = true) }
        }

        // Keeps the message container above the keyboard, minus the system bars and the bottom navigation
        ViewCompat.setOnApplyWindowInsetsListener(conversationMessageContainer) { v, insets ->
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val systemBarsBottom = insets
                .getInsets(WindowInsetsCompat.Type.systemBars())
                .bottom
            // Only the non-unified inbox subtracts the system bar inset. In the unified inbox that
            // space is left to the bottom navigation height instead.
            val systemBarsBottomNotUnified = if (unifiedInbox) null else systemBarsBottom
            val bottomNotUnified = systemBarsBottomNotUnified ?: 0
            // The navigation height counts only in the unified inbox, and is 0 when no listener is
            // set.
            val heightPx = bottomNavigationListener?.let { listener ->
                listener.heightPx.takeIf { unifiedInbox } ?: 0
            } ?: 0
            // Worked example: with the keyboard at 900px, system bars at 48px and a non-unified
            // inbox, the padding is 900 - 48 = 852. In a unified inbox with a 150px bottom
            // navigation, it is 900 - 150 = 750. With the keyboard hidden the result is negative,
            // so it is clamped to 0.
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
        AttachmentBottomSheetDialogFragment.newInstance().apply {
            setTargetFragment(this@ConversationFragment, 100)
        }.run {
            // Nothing is shown when the fragment has no fragment manager.
            this@ConversationFragment.fragmentManager?.let {
                checkSafeCommit(it) {
                    it.let {
                        show(it, tagName())
                    }
                }
            }
        }
    }

    private fun showCallButton() {
        // The status is read before it is marked. The first display passes false to the button,
        // and every later display passes true.
        val onBoardingDisplayed = conversationMessageViewModel.getCallOnBoardingStatus()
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
                    )
                }
            }
        }
    }

    private fun showDialogReportConversation() {
        context?.showViewDialogReportConversation(
            title = getString(R.string.action_report),
            description = getString(R.string.report_message),
            showCheckList = false,
            conversationMessageViewModel.reportReason,
            dismissAction = { dialog -> dialog.dismiss() },
            reportAction = { reason ->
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
            cancelAction = { dialog -> dialog.dismiss() }
        )
    }

    private fun showLoadingMessage() {
        // While a send is pending, the pending text is re-added first. The pending file is shown
        // only when there is no text.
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

    private fun showMenuButton() {
        binding.threeDotsMenu.apply {
            // When no menu icon is set, the button keeps its existing image.
            iconToolbarMenu?.let {
                setImageDrawable(
                    h.a_2.b(
                        requireContext(),
                        it
                    )
                )
            }
            visible()
        }
        setupMenuOptions()
    }
}
