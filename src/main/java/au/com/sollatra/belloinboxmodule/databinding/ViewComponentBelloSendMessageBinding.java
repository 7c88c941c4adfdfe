/*
 * Connects the send-message layout to typed fields: an ImageButton for sending, a
 * DotLoadingIndicatorView loader, and the ConstraintLayout root, which is also exposed as
 * inboxSendContainer. bind looks up the button, casts the root, then looks up the loader. The
 * first failure stops the sequence. inflate builds the view and passes it to bind, so each field
 * of a returned binding is non-null.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ViewComponentBelloSendMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton inboxSendButton;

    /**
     * The same object as rootView, taken by casting the root rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout inboxSendContainer;

    @NonNull
    public final DotLoadingIndicatorView messageLoader;

    private ViewComponentBelloSendMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton inboxSendButton, @NonNull ConstraintLayout inboxSendContainer,
            @NonNull DotLoadingIndicatorView messageLoader) {
        this.rootView = rootView;
        this.inboxSendButton = inboxSendButton;
        this.inboxSendContainer = inboxSendContainer;
        this.messageLoader = messageLoader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewComponentBelloSendMessageBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Returns a detached view; with no parent, the root's layout-param attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewComponentBelloSendMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added only when attachToParent is true, so a true flag
        // needs a non-null parent.
        View root = inflater.inflate(ResourceIds.layout.view_component_bello_send_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewComponentBelloSendMessageBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks to the throw with id still set to the id that failed. For
        // example, a found button and an absent loader produce a message naming messageLoader.
        missingId: {
            id = ResourceIds.IdResources.inboxSendButton;
            ImageButton inboxSendButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (inboxSendButton == null) {
                break missingId;
            }

            // This cast sits between the two lookups. A root that is not a ConstraintLayout throws
            // ClassCastException after the button is found and before the loader is looked up.
            ConstraintLayout inboxSendContainer = (ConstraintLayout) rootView;

            id = ResourceIds.IdResources.messageLoader;
            DotLoadingIndicatorView messageLoader = (DotLoadingIndicatorView) ViewBindings.findChildViewById(rootView, id);
            if (messageLoader == null) {
                break missingId;
            }

            return new ViewComponentBelloSendMessageBinding((ConstraintLayout) rootView, inboxSendButton,
                    inboxSendContainer, messageLoader);
        }
        // Builds the exception text from the resource name of the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
