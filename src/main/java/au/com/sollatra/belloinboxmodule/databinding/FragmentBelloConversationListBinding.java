/*
 * Holds typed references to the views of the fragment_bello_conversation_list layout, so callers
 * can use them without their own lookups. Either inflate overload inflates the layout and passes
 * the new root to bind. bind finds each required child by ID and builds the instance, and it can
 * also be called on its own with a view that was already inflated. The root must be a
 * RelativeLayout. It is exposed both through getRoot and as conversationListContainer, because
 * both fields receive the same object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.belloinboxmodule.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FragmentBelloConversationListBinding implements ViewBinding {
    /**
     * Private and returned by getRoot typed as RelativeLayout, so callers get the layout class
     * rather than a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView: bind casts the root itself into this field rather than looking it
     * up among the children.
     */
    @NonNull
    public final RelativeLayout conversationListContainer;

    @NonNull
    public final DotLoadingIndicatorView conversationListProgress;

    @NonNull
    public final RecyclerView conversationListRecyclerView;

    @NonNull
    public final SwipeRefreshLayout conversationListSwipeRefreshLayout;

    @NonNull
    public final FrameLayout frameLayoutEmpty;

    /**
     * Private, so an instance comes from bind, which passes each view in only after it has been
     * found.
     */
    private FragmentBelloConversationListBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout conversationListContainer,
            @NonNull DotLoadingIndicatorView conversationListProgress,
            @NonNull RecyclerView conversationListRecyclerView,
            @NonNull SwipeRefreshLayout conversationListSwipeRefreshLayout,
            @NonNull FrameLayout frameLayoutEmpty) {
        this.rootView = rootView;
        this.conversationListContainer = conversationListContainer;
        this.conversationListProgress = conversationListProgress;
        this.conversationListRecyclerView = conversationListRecyclerView;
        this.conversationListSwipeRefreshLayout = conversationListSwipeRefreshLayout;
        this.frameLayoutEmpty = frameLayoutEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBelloConversationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBelloConversationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself rather than the parent,
        // and that root is what bind needs; a given parent still supplies the layout parameters.
        // When attachToParent is true, parent must be non-null because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.fragment_bello_conversation_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBelloConversationListBinding bind(@NonNull View rootView) {
        // Holds the ID tried last, so after a break it names the first required view that was not
        // found.
        int id;
        missingId: {
            // The root is not searched for, since findChildViewById looks only beneath the root; a
            // root that is not a RelativeLayout fails here with ClassCastException.
            RelativeLayout conversationListContainer = (RelativeLayout) rootView;

            id = R.id.conversationListProgress;
            DotLoadingIndicatorView conversationListProgress = ViewBindings.findChildViewById(rootView, id);
            if (conversationListProgress == null) {
                break missingId;
            }

            id = R.id.conversationListRecyclerView;
            RecyclerView conversationListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (conversationListRecyclerView == null) {
                break missingId;
            }

            id = R.id.conversationListSwipeRefreshLayout;
            SwipeRefreshLayout conversationListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (conversationListSwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.frameLayoutEmpty;
            FrameLayout frameLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutEmpty == null) {
                break missingId;
            }

            return new FragmentBelloConversationListBinding((RelativeLayout) rootView, conversationListContainer,
                    conversationListProgress, conversationListRecyclerView, conversationListSwipeRefreshLayout,
                    frameLayoutEmpty);
        }
        // Reached only by a break. getResourceName turns the ID into its package:type/name form
        // for the message, so a layout without the swipe refresh view reports that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
