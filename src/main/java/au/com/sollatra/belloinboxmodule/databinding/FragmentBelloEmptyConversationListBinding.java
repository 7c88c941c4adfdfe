/*
 * Binds the fragment_bello_empty_conversation_list layout to typed fields for its image, its
 * container and its two text views. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by ID, stops and throws at the first one that is absent, and
 * otherwise builds the instance; it may also be used on a view inflated elsewhere. The root is
 * reachable only through getRoot, with no separate public field for it.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.sollatra.belloinboxmodule.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FragmentBelloEmptyConversationListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView emptyImageView;

    @NonNull
    public final LinearLayout emptyViewContainer;

    @NonNull
    public final TextView emptyViewMessageTextView;

    @NonNull
    public final TextView emptyViewTitleTextView;

    /**
     * Private, so instances come from bind, which passes the views in the same order as these
     * parameters.
     */
    private FragmentBelloEmptyConversationListBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView emptyImageView, @NonNull LinearLayout emptyViewContainer,
            @NonNull TextView emptyViewMessageTextView, @NonNull TextView emptyViewTitleTextView) {
        this.rootView = rootView;
        this.emptyImageView = emptyImageView;
        this.emptyViewContainer = emptyViewContainer;
        this.emptyViewMessageTextView = emptyViewMessageTextView;
        this.emptyViewTitleTextView = emptyViewTitleTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBelloEmptyConversationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBelloEmptyConversationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout root that bind needs. The
        // addView that follows requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_bello_empty_conversation_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBelloEmptyConversationListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and break out at the first null. If both text views were
        // missing, only emptyViewMessageTextView would be named, because it is checked first.
        missingId: {
            id = R.id.emptyImageView;
            ImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
            if (emptyImageView == null) {
                break missingId;
            }

            id = R.id.emptyViewContainer;
            LinearLayout emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewContainer == null) {
                break missingId;
            }

            id = R.id.emptyViewMessageTextView;
            TextView emptyViewMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewMessageTextView == null) {
                break missingId;
            }

            id = R.id.emptyViewTitleTextView;
            TextView emptyViewTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewTitleTextView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here, after all four lookups have succeeded.
            return new FragmentBelloEmptyConversationListBinding((RelativeLayout) rootView, emptyImageView,
                    emptyViewContainer, emptyViewMessageTextView, emptyViewTitleTextView);
        }
        // id still holds the ID whose lookup failed, and getResourceName turns it into its
        // package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
