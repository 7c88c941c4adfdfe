/*
 * Gives typed access to the view_component_bello_conversation_empty layout, a ConstraintLayout
 * root that also serves as conversationEmptyContainer and holds a button, a paragraph, a
 * sub-container, a subheading and an image. inflate creates the tree and hands it to bind. bind
 * finds the five children by id in order, takes the root itself for the container, and throws a
 * NullPointerException naming the first missing id.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.sollatra.belloinboxmodule.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ViewComponentBelloConversationEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton conversationEmptyButton;

    /**
     * Same object as the root; it is never searched for by id.
     */
    @NonNull
    public final ConstraintLayout conversationEmptyContainer;

    @NonNull
    public final TextView conversationEmptyParagraph;

    @NonNull
    public final ConstraintLayout conversationEmptySubContainer;

    @NonNull
    public final TextView conversationEmptySubheading;

    @NonNull
    public final ImageView imageView2;

    /**
     * Argument order must match the call at the end of bind. Two parameters are ConstraintLayout
     * and two are TextView, so a swap would still compile.
     */
    private ViewComponentBelloConversationEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton conversationEmptyButton,
            @NonNull ConstraintLayout conversationEmptyContainer,
            @NonNull TextView conversationEmptyParagraph,
            @NonNull ConstraintLayout conversationEmptySubContainer,
            @NonNull TextView conversationEmptySubheading, @NonNull ImageView imageView2) {
        this.rootView = rootView;
        this.conversationEmptyButton = conversationEmptyButton;
        this.conversationEmptyContainer = conversationEmptyContainer;
        this.conversationEmptyParagraph = conversationEmptyParagraph;
        this.conversationEmptySubContainer = conversationEmptySubContainer;
        this.conversationEmptySubheading = conversationEmptySubheading;
        this.imageView2 = imageView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewComponentBelloConversationEmptyBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewComponentBelloConversationEmptyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; attaching happens below, and
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_component_bello_conversation_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewComponentBelloConversationEmptyBinding bind(@NonNull View rootView) {
        // Id of the last looked-up view, named in the error when that view is missing.
        int id;
        missingId: {
            id = R.id.conversationEmptyButton;
            AppCompatButton conversationEmptyButton = ViewBindings.findChildViewById(rootView, id);
            if (conversationEmptyButton == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so the root is cast here. This step
            // leaves id at the button's id, and if the root is another type it fails with
            // ClassCastException, not the missing-id message.
            ConstraintLayout conversationEmptyContainer = (ConstraintLayout) rootView;

            id = R.id.conversationEmptyParagraph;
            TextView conversationEmptyParagraph = ViewBindings.findChildViewById(rootView, id);
            if (conversationEmptyParagraph == null) {
                break missingId;
            }

            id = R.id.conversationEmptySubContainer;
            ConstraintLayout conversationEmptySubContainer = ViewBindings.findChildViewById(rootView, id);
            if (conversationEmptySubContainer == null) {
                break missingId;
            }

            id = R.id.conversationEmptySubheading;
            TextView conversationEmptySubheading = ViewBindings.findChildViewById(rootView, id);
            if (conversationEmptySubheading == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            // Reached only after all five lookups returned views.
            return new ViewComponentBelloConversationEmptyBinding((ConstraintLayout) rootView,
                    conversationEmptyButton, conversationEmptyContainer, conversationEmptyParagraph,
                    conversationEmptySubContainer, conversationEmptySubheading, imageView2);
        }
        // Example: if the button and paragraph exist but conversationEmptySubContainer does not,
        // id holds R.id.conversationEmptySubContainer when the block exits. The message then ends
        // with its name in package:id/conversationEmptySubContainer form, and the subheading and
        // image are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
