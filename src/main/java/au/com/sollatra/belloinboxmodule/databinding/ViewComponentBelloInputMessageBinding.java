/*
 * Connects the message input layout to typed fields. bind finds the EditText by id and casts the
 * ConstraintLayout root, which is exposed both through getRoot and as inboxInputContainer. inflate
 * builds the view and passes it to bind, so every instance carries a non-null input field.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ViewComponentBelloInputMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText inboxChatInput;

    /**
     * The same object as the root, not a child found by id.
     */
    @NonNull
    public final ConstraintLayout inboxInputContainer;

    private ViewComponentBelloInputMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText inboxChatInput, @NonNull ConstraintLayout inboxInputContainer) {
        this.rootView = rootView;
        this.inboxChatInput = inboxChatInput;
        this.inboxInputContainer = inboxInputContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewComponentBelloInputMessageBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewComponentBelloInputMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and added afterwards only if asked, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(ResourceIds.layout.view_component_bello_input_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewComponentBelloInputMessageBinding bind(@NonNull View rootView) {
        int id;
        // The EditText is the only child looked up. If it is absent, control breaks to the throw
        // with id set to inboxChatInput.
        missingId: {
            id = ResourceIds.IdResources.inboxChatInput;
            EditText inboxChatInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inboxChatInput == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException. The cast
            // runs only after the input lookup has passed.
            ConstraintLayout inboxInputContainer = (ConstraintLayout) rootView;

            return new ViewComponentBelloInputMessageBinding((ConstraintLayout) rootView, inboxChatInput,
                    inboxInputContainer);
        }
        // Converts the numeric id to its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
