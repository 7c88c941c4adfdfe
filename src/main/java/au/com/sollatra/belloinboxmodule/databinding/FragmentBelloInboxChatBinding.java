/*
 * Gives the chat screen typed access to the views of the fragment_bello_inbox_chat layout. These
 * include ComposeView hosts, the module's conversation view components, an app bar with a toolbar,
 * an error view and a loading indicator. inflate inflates the layout and hands the new root to
 * bind. bind checks every required child by ID in turn, throws at the first one it cannot find,
 * and otherwise passes them all to the private constructor. The root must be a LinearLayout, and
 * it is reachable both through getRoot and through the public inboxChatRoot field, which hold the
 * same object.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;

import au.com.sollatra.bellobasemodule.widget.error.ErrorView;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.belloinboxmodule.R;
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationAttachViewComponent;
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationInputViewComponent;
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationMessageViewComponent;
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationSendViewComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FragmentBelloInboxChatBinding implements ViewBinding {
    /**
     * Private and returned by getRoot typed as LinearLayout; inboxChatRoot holds this same
     * instance.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout chatListFragmentEmpty;

    /**
     * One of several ComposeView fields. This class only locates these host views and sets no
     * content on any of them.
     */
    @NonNull
    public final ComposeView composeMessageComponent;

    @NonNull
    public final ErrorView conversationErrorView;

    @NonNull
    public final ComposeView conversationHeader;

    @NonNull
    public final LinearLayout conversationMessageContainer;

    @NonNull
    public final LinearLayout emptyBottomView;

    @NonNull
    public final LinearLayout fillerLayout;

    @NonNull
    public final AppBarLayout inboxChatAppBar;

    /**
     * Typed to the module's own attach component class, so the layout must use that class under
     * this ID or bind fails when the result is assigned.
     */
    @NonNull
    public final ConversationAttachViewComponent inboxChatAttach;

    @NonNull
    public final LinearLayout inboxChatContainer;

    @NonNull
    public final LinearLayout inboxChatInputContainer;

    @NonNull
    public final LinearLayout inboxChatInputContainerRow1;

    @NonNull
    public final LinearLayout inboxChatInputContainerRow2;

    @NonNull
    public final DotLoadingIndicatorView inboxChatInputProgress;

    @NonNull
    public final ConversationMessageViewComponent inboxChatMessages;

    /**
     * Not a child view: bind fills it with the root itself, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout inboxChatRoot;

    @NonNull
    public final ConversationSendViewComponent inboxChatSend;

    @NonNull
    public final Toolbar inboxChatToolbar;

    @NonNull
    public final ConversationInputViewComponent inboxInputChat;

    @NonNull
    public final ComposeView layoutAppbar;

    @NonNull
    public final ComposeView layoutViewVideoCompose;

    @NonNull
    public final ComposeView messageConversationCallButton;

    @NonNull
    public final ComposeView messageDialog;

    @NonNull
    public final ImageView threeDotsMenu;

    /**
     * Takes every view by position, and many share a type: eight LinearLayout parameters besides
     * the root, plus six ComposeView ones. An argument swapped in bind would still compile and
     * would bind the wrong view, so the order in bind's call must match this list exactly.
     */
    private FragmentBelloInboxChatBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout chatListFragmentEmpty, @NonNull ComposeView composeMessageComponent,
            @NonNull ErrorView conversationErrorView, @NonNull ComposeView conversationHeader,
            @NonNull LinearLayout conversationMessageContainer, @NonNull LinearLayout emptyBottomView,
            @NonNull LinearLayout fillerLayout, @NonNull AppBarLayout inboxChatAppBar,
            @NonNull ConversationAttachViewComponent inboxChatAttach, @NonNull LinearLayout inboxChatContainer,
            @NonNull LinearLayout inboxChatInputContainer,
            @NonNull LinearLayout inboxChatInputContainerRow1,
            @NonNull LinearLayout inboxChatInputContainerRow2,
            @NonNull DotLoadingIndicatorView inboxChatInputProgress,
            @NonNull ConversationMessageViewComponent inboxChatMessages,
            @NonNull LinearLayout inboxChatRoot, @NonNull ConversationSendViewComponent inboxChatSend,
            @NonNull Toolbar inboxChatToolbar, @NonNull ConversationInputViewComponent inboxInputChat,
            @NonNull ComposeView layoutAppbar, @NonNull ComposeView layoutViewVideoCompose,
            @NonNull ComposeView messageConversationCallButton, @NonNull ComposeView messageDialog,
            @NonNull ImageView threeDotsMenu) {
        this.rootView = rootView;
        this.chatListFragmentEmpty = chatListFragmentEmpty;
        this.composeMessageComponent = composeMessageComponent;
        this.conversationErrorView = conversationErrorView;
        this.conversationHeader = conversationHeader;
        this.conversationMessageContainer = conversationMessageContainer;
        this.emptyBottomView = emptyBottomView;
        this.fillerLayout = fillerLayout;
        this.inboxChatAppBar = inboxChatAppBar;
        this.inboxChatAttach = inboxChatAttach;
        this.inboxChatContainer = inboxChatContainer;
        this.inboxChatInputContainer = inboxChatInputContainer;
        this.inboxChatInputContainerRow1 = inboxChatInputContainerRow1;
        this.inboxChatInputContainerRow2 = inboxChatInputContainerRow2;
        this.inboxChatInputProgress = inboxChatInputProgress;
        this.inboxChatMessages = inboxChatMessages;
        this.inboxChatRoot = inboxChatRoot;
        this.inboxChatSend = inboxChatSend;
        this.inboxChatToolbar = inboxChatToolbar;
        this.inboxInputChat = inboxInputChat;
        this.layoutAppbar = layoutAppbar;
        this.layoutViewVideoCompose = layoutViewVideoCompose;
        this.messageConversationCallButton = messageConversationCallButton;
        this.messageDialog = messageDialog;
        this.threeDotsMenu = threeDotsMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBelloInboxChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBelloInboxChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root rather than the parent, which
        // bind needs; a given parent still supplies the layout parameters. With attachToParent
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_bello_inbox_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBelloInboxChatBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the view that was
        // missing. The checks follow field order and stop at the first gap, so only one missing
        // view is reported per call even if several are absent.
        missingId: {
            // Resource names with underscores map to camel-case fields here:
            // chat_list_fragment_empty becomes chatListFragmentEmpty, and
            // inboxChatInputContainer_row1 becomes inboxChatInputContainerRow1.
            id = R.id.chat_list_fragment_empty;
            FrameLayout chatListFragmentEmpty = ViewBindings.findChildViewById(rootView, id);
            if (chatListFragmentEmpty == null) {
                break missingId;
            }

            id = R.id.compose_message_component;
            ComposeView composeMessageComponent = ViewBindings.findChildViewById(rootView, id);
            if (composeMessageComponent == null) {
                break missingId;
            }

            id = R.id.conversationErrorView;
            ErrorView conversationErrorView = ViewBindings.findChildViewById(rootView, id);
            if (conversationErrorView == null) {
                break missingId;
            }

            id = R.id.conversation_header;
            ComposeView conversationHeader = ViewBindings.findChildViewById(rootView, id);
            if (conversationHeader == null) {
                break missingId;
            }

            id = R.id.conversationMessageContainer;
            LinearLayout conversationMessageContainer = ViewBindings.findChildViewById(rootView, id);
            if (conversationMessageContainer == null) {
                break missingId;
            }

            id = R.id.emptyBottomView;
            LinearLayout emptyBottomView = ViewBindings.findChildViewById(rootView, id);
            if (emptyBottomView == null) {
                break missingId;
            }

            id = R.id.fillerLayout;
            LinearLayout fillerLayout = ViewBindings.findChildViewById(rootView, id);
            if (fillerLayout == null) {
                break missingId;
            }

            id = R.id.inboxChatAppBar;
            AppBarLayout inboxChatAppBar = ViewBindings.findChildViewById(rootView, id);
            if (inboxChatAppBar == null) {
                break missingId;
            }

            id = R.id.inboxChatAttach;
            // findChildViewById is generic, so a view of a different class under this ID is not
            // rejected by the search itself. It fails with ClassCastException when assigned to
            // this local, before the null check runs.
            ConversationAttachViewComponent inboxChatAttach = ViewBindings.findChildViewById(rootView, id);
            if (inboxChatAttach == null) {
                break missingId;
            }

            id = R.id.inboxChatContainer;
            LinearLayout inboxChatContainer = ViewBindings.findChildViewById(rootView, id);
            if (inboxChatContainer == null) {
                break missingId;
            }

            id = R.id.inboxChatInputContainer;
            LinearLayout inboxChatInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inboxChatInputContainer == null) {
                break missingId;
            }

            id = R.id.inboxChatInputContainer_row1;
            LinearLayout inboxChatInputContainerRow1 = ViewBindings.findChildViewById(rootView, id);
            if (inboxChatInputContainerRow1 == null) {
                break missingId;
            }

            id = R.id.inboxChatInputContainer_row2;
            LinearLayout inboxChatInputContainerRow2 = ViewBindings.findChildViewById(rootView, id);
            if (inboxChatInputContainerRow2 == null) {
                break missingId;
            }

            id = R.id.inboxChatInputProgress;
            DotLoadingIndicatorView inboxChatInputProgress = ViewBindings.findChildViewById(rootView, id);
            if (inboxChatInputProgress == null) {
                break missingId;
            }

            id = R.id.inboxChatMessages;
            ConversationMessageViewComponent inboxChatMessages = ViewBindings.findChildViewById(rootView, id);
            if (inboxChatMessages == null) {
                break missingId;
            }

            // The root is assigned directly rather than searched for, because findChildViewById
            // only looks beneath the root. Its place among the lookups follows field order and
            // does not change the result; a root that is not a LinearLayout fails at this cast.
            LinearLayout inboxChatRoot = (LinearLayout) rootView;

            id = R.id.inboxChatSend;
            ConversationSendViewComponent inboxChatSend = ViewBindings.findChildViewById(rootView, id);
            if (inboxChatSend == null) {
                break missingId;
            }

            id = R.id.inboxChatToolbar;
            Toolbar inboxChatToolbar = ViewBindings.findChildViewById(rootView, id);
            if (inboxChatToolbar == null) {
                break missingId;
            }

            id = R.id.inboxInputChat;
            ConversationInputViewComponent inboxInputChat = ViewBindings.findChildViewById(rootView, id);
            if (inboxInputChat == null) {
                break missingId;
            }

            id = R.id.layout_appbar;
            ComposeView layoutAppbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutAppbar == null) {
                break missingId;
            }

            id = R.id.layout_view_video_compose;
            ComposeView layoutViewVideoCompose = ViewBindings.findChildViewById(rootView, id);
            if (layoutViewVideoCompose == null) {
                break missingId;
            }

            id = R.id.message_conversation_call_button;
            ComposeView messageConversationCallButton = ViewBindings.findChildViewById(rootView, id);
            if (messageConversationCallButton == null) {
                break missingId;
            }

            id = R.id.messageDialog;
            ComposeView messageDialog = ViewBindings.findChildViewById(rootView, id);
            if (messageDialog == null) {
                break missingId;
            }

            id = R.id.threeDotsMenu;
            ImageView threeDotsMenu = ViewBindings.findChildViewById(rootView, id);
            if (threeDotsMenu == null) {
                break missingId;
            }

            // Every local that reaches this call has passed its null check, which is what lets
            // each constructor parameter be declared non-null.
            return new FragmentBelloInboxChatBinding((LinearLayout) rootView, chatListFragmentEmpty,
                    composeMessageComponent, conversationErrorView, conversationHeader,
                    conversationMessageContainer, emptyBottomView, fillerLayout, inboxChatAppBar, inboxChatAttach,
                    inboxChatContainer, inboxChatInputContainer, inboxChatInputContainerRow1,
                    inboxChatInputContainerRow2, inboxChatInputProgress, inboxChatMessages, inboxChatRoot,
                    inboxChatSend, inboxChatToolbar, inboxInputChat, layoutAppbar, layoutViewVideoCompose,
                    messageConversationCallButton, messageDialog, threeDotsMenu);
        }
        // For example, a layout that has every view up to inboxChatInputProgress but lacks
        // inboxChatMessages breaks with id equal to R.id.inboxChatMessages. The message then reads
        // "Missing required view with ID:" followed by that ID's full package:id/inboxChatMessages
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
