/*
 * Gives typed access to the view_component_bello_attach_message layout, a ConstraintLayout root
 * holding one ImageButton. inflate creates the tree and passes it to bind, which finds the button
 * by id and builds the holder. When the button is absent, bind throws a NullPointerException
 * naming its id.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.sollatra.belloinboxmodule.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ViewComponentBelloAttachMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton inboxAttachButton;

    /**
     * Refers to the root itself, not a child, so it equals getRoot().
     */
    @NonNull
    public final ConstraintLayout inboxAttachContainer;

    private ViewComponentBelloAttachMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton inboxAttachButton,
            @NonNull ConstraintLayout inboxAttachContainer) {
        this.rootView = rootView;
        this.inboxAttachButton = inboxAttachButton;
        this.inboxAttachContainer = inboxAttachContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewComponentBelloAttachMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewComponentBelloAttachMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent serves only for layout params here. The view is attached below, and only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_component_bello_attach_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewComponentBelloAttachMessageBinding bind(@NonNull View rootView) {
        // Id of the last looked-up view, named in the error when that view is missing.
        int id;
        missingId: {
            // The button is the only lookup; the container needs none because findChildViewById
            // searches below the root, and the root is the container.
            id = R.id.inboxAttachButton;
            ImageButton inboxAttachButton = ViewBindings.findChildViewById(rootView, id);
            if (inboxAttachButton == null) {
                break missingId;
            }

            ConstraintLayout inboxAttachContainer = (ConstraintLayout) rootView;

            return new ViewComponentBelloAttachMessageBinding((ConstraintLayout) rootView,
                    inboxAttachButton, inboxAttachContainer);
        }
        // Only the button lookup can break out, so this message always names inboxAttachButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
