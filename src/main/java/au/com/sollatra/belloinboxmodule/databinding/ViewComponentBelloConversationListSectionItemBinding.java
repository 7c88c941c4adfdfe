/*
 * Gives typed access to the view_component_bello_conversation_list_section_item layout: a
 * ConstraintLayout root holding an avatar, a nested header container, an arrow image, title and
 * subtitle texts and a separator. Every field except the root comes from a lookup, six in all,
 * which bind runs in a fixed order. inflate creates the tree and passes it to bind, which either
 * returns the filled holder or throws a NullPointerException naming the first missing id.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.sollatra.belloinboxmodule.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ViewComponentBelloConversationListSectionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView avatarConversationImageView;

    /**
     * A child found by id, not the root, even though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout containerHeaderConversationView;

    @NonNull
    public final ImageView conversationListHeaderArrow;

    @NonNull
    public final TextView headerSubtitleTextView;

    @NonNull
    public final TextView headerTitleTextView;

    /**
     * Typed as plain View, so the lookup accepts whatever view type the layout gives this id.
     */
    @NonNull
    public final View separatorView;

    /**
     * Argument order must match the call at the end of bind; the two TextView parameters could be
     * swapped without a compile error.
     */
    private ViewComponentBelloConversationListSectionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView avatarConversationImageView,
            @NonNull ConstraintLayout containerHeaderConversationView,
            @NonNull ImageView conversationListHeaderArrow,
            @NonNull TextView headerSubtitleTextView, @NonNull TextView headerTitleTextView,
            @NonNull View separatorView) {
        this.rootView = rootView;
        this.avatarConversationImageView = avatarConversationImageView;
        this.containerHeaderConversationView = containerHeaderConversationView;
        this.conversationListHeaderArrow = conversationListHeaderArrow;
        this.headerSubtitleTextView = headerSubtitleTextView;
        this.headerTitleTextView = headerTitleTextView;
        this.separatorView = separatorView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewComponentBelloConversationListSectionItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent: no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewComponentBelloConversationListSectionItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. The view is added below, and only with
        // attachToParent true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_component_bello_conversation_list_section_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewComponentBelloConversationListSectionItemBinding bind(
            @NonNull View rootView) {
        // Id of the last looked-up view, named in the error when that view is missing.
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the view not found; the
        // lines after the block run only on such a break.
        missingId: {
            id = R.id.avatarConversationImageView;
            ShapeableImageView avatarConversationImageView = ViewBindings.findChildViewById(rootView, id);
            if (avatarConversationImageView == null) {
                break missingId;
            }

            id = R.id.containerHeaderConversationView;
            ConstraintLayout containerHeaderConversationView = ViewBindings.findChildViewById(rootView, id);
            if (containerHeaderConversationView == null) {
                break missingId;
            }

            id = R.id.conversationListHeaderArrow;
            ImageView conversationListHeaderArrow = ViewBindings.findChildViewById(rootView, id);
            if (conversationListHeaderArrow == null) {
                break missingId;
            }

            // headerSubtitleTextView is looked up before headerTitleTextView, so if both are
            // missing, the subtitle's id is the one reported.
            id = R.id.headerSubtitleTextView;
            TextView headerSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (headerSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.headerTitleTextView;
            TextView headerTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (headerTitleTextView == null) {
                break missingId;
            }

            id = R.id.separatorView;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed; a root of another type then
            // fails with ClassCastException rather than the missing-id message.
            return new ViewComponentBelloConversationListSectionItemBinding(
                    (ConstraintLayout) rootView, avatarConversationImageView,
                    containerHeaderConversationView, conversationListHeaderArrow,
                    headerSubtitleTextView, headerTitleTextView, separatorView);
        }
        // Example: with the avatar present but containerHeaderConversationView absent, id holds
        // R.id.containerHeaderConversationView at the break. The message ends with
        // package:id/containerHeaderConversationView, and the arrow, texts and separator are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
