/*
 * Connects the conversation message layout to typed view fields. inflate builds the view tree from
 * the layout resource, then hands the root to bind. bind looks up the empty-state FrameLayout and
 * the message RecyclerView by id and wraps them with the RelativeLayout root. A binding object
 * exists only after every lookup succeeds, so each public field is set and non-null.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ViewComponentBelloConversationMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout chatListFragmentEmpty;

    @NonNull
    public final RecyclerView chatListMessages;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ViewComponentBelloConversationMessageBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout chatListFragmentEmpty, @NonNull RecyclerView chatListMessages) {
        this.rootView = rootView;
        this.chatListFragmentEmpty = chatListFragmentEmpty;
        this.chatListMessages = chatListMessages;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewComponentBelloConversationMessageBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the LayoutInflater cannot apply the layout-param attributes on the
        // layout's root, so whoever adds the view later supplies its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewComponentBelloConversationMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached, with parent used only for layout params. It is
        // then added by hand when asked, so both cases go through one bind path. Passing
        // attachToParent as true needs a non-null parent.
        View root = inflater.inflate(ResourceIds.layout.view_component_bello_conversation_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewComponentBelloConversationMessageBinding bind(@NonNull View rootView) {
        int id;
        // Any missing child breaks out of this block to the throw below, and id still holds the id
        // that was not found. For example, if the frame is found but the RecyclerView is not, id
        // is chatListMessages and the exception names that id.
        missingId: {
            id = ResourceIds.IdResources.chatListFragmentEmpty;
            FrameLayout chatListFragmentEmpty = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (chatListFragmentEmpty == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.chatListMessages;
            RecyclerView chatListMessages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (chatListMessages == null) {
                break missingId;
            }

            // The cast requires the layout's top-level view to be a RelativeLayout; any other type
            // throws ClassCastException here.
            return new ViewComponentBelloConversationMessageBinding((RelativeLayout) rootView, chatListFragmentEmpty,
                    chatListMessages);
        }
        // getResourceName turns the numeric id into its "package:type/name" form so the message
        // shows which layout entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
