/*
 * Holds direct references to the login message layout's root, container, title, subtitle and
 * actions views, with no data binding. inflate builds the view tree and passes it to bind. bind
 * looks up each child by id and either returns a complete binding or throws, naming the first view
 * it could not find.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.LayoutIds;
import app.ids.ViewIds;

import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class LoginMessageBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The inflated view itself, returned by getRoot; bind casts it, so the layout's root must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final LinearLayout actionsLayout;

    private LoginMessageBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout container, @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText, @NonNull LinearLayout actionsLayout) {
        this.root = root;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionsLayout = actionsLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoginMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view afterwards, so attachToParent true needs a non-null
        // parent; with false, a parent only supplies layout parameters.
        View root = inflater.inflate(LayoutIds.loginMessage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginMessageBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the error below can name the missing view.
        int id;
        // Lookups run in the order container, title, subtitle, actions; the first null breaks out
        // of the block and skips the constructor call.
        missingId: {
            id = ViewIds.loginMessageContainer;
            // findChildViewById searches below rootView, not rootView itself.
            ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.loginMessageTitle;
            MaterialTextView titleText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.loginMessageSubtitle;
            MaterialTextView subtitleText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.loginMessageActions;
            LinearLayout actionsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionsLayout == null) {
                break missingId;
            }

            return new LoginMessageBinding((ConstraintLayout) rootView, container, titleText,
                    subtitleText, actionsLayout);
        }
        // Reached only after a break, so id holds the lookup that failed; getResourceName turns it
        // into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if only the subtitle is absent, id is ViewIds.loginMessageSubtitle here, and
        // the exception names that view even though the container and title were found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
