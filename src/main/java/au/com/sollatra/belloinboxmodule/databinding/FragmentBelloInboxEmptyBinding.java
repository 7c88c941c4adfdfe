/*
 * Binds the fragment_bello_inbox_empty layout, exposing its loading indicator and its
 * ConversationEmptyViewComponent as typed fields under a RelativeLayout root. The inflate
 * overloads inflate the layout without attaching it, optionally add it to the given parent, and
 * hand the root to bind. bind finds both children by ID, or throws an exception naming the first
 * one that is absent.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.belloinboxmodule.R;
import au.com.sollatra.belloinboxmodule.ui.list.viewcomponent.listempty.viewcomponent.ConversationEmptyViewComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FragmentBelloInboxEmptyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DotLoadingIndicatorView conversationEmptyProgress;

    @NonNull
    public final ConversationEmptyViewComponent conversationEmptyView;

    /**
     * Private, so instances come from bind, which supplies both views only after checking that
     * each is non-null.
     */
    private FragmentBelloInboxEmptyBinding(@NonNull RelativeLayout rootView,
            @NonNull DotLoadingIndicatorView conversationEmptyProgress,
            @NonNull ConversationEmptyViewComponent conversationEmptyView) {
        this.rootView = rootView;
        this.conversationEmptyProgress = conversationEmptyProgress;
        this.conversationEmptyView = conversationEmptyView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBelloInboxEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBelloInboxEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root rather than the parent because attachToRoot is false. The
        // addView that follows needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_bello_inbox_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBelloInboxEmptyBinding bind(@NonNull View rootView) {
        int id;
        // The progress view is checked before the empty view component, so when both are missing
        // the exception names conversationEmptyProgress.
        missingId: {
            id = R.id.conversationEmptyProgress;
            DotLoadingIndicatorView conversationEmptyProgress = ViewBindings.findChildViewById(rootView, id);
            if (conversationEmptyProgress == null) {
                break missingId;
            }

            id = R.id.conversationEmptyView;
            ConversationEmptyViewComponent conversationEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (conversationEmptyView == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, even though both
            // children were found.
            return new FragmentBelloInboxEmptyBinding((RelativeLayout) rootView, conversationEmptyProgress,
                    conversationEmptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
