/*
 * Typed holder for the search bar layout: an action button, an icon, a text field, its container
 * and its text-input layout. inflate builds the layout detached and passes its root to bind, which
 * resolves the five children by id and throws with the name of the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LargeResourceIds;
import app.resources2.ViewIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SearchBarBinding implements ViewBinding {

    public final Button actionButton;

    public final RelativeLayout containerLayout;

    public final ImageView iconImage;

    public final TextInputEditText inputField;

    public final TextInputLayout inputLayout;

    private SearchBarBinding(ConstraintLayout rootView, Button actionButton,
            ImageView iconImage, TextInputEditText inputField,
            RelativeLayout containerLayout, TextInputLayout inputLayout) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.inputField = inputField;
        this.containerLayout = containerLayout;
        this.inputLayout = inputLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    private final ConstraintLayout root;

    /**
     * Lookups run in a fixed order and stop at the first null; id is reassigned before each one,
     * so the error path names the view that failed.
     */
    public static SearchBarBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.searchActionButton;
            Button actionButton = ViewBindings.<Button>findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ViewIds.searchIconImage;
            ImageView iconImage = ViewBindings.<ImageView>findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.searchInputField;
            TextInputEditText inputField = ViewBindings.<TextInputEditText>findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            // formContainer and textInputLayout are generic ids that the settings form binding
            // also looks up, so each layout must keep both.
            id = ViewIds.formContainer;
            RelativeLayout containerLayout = ViewBindings.<RelativeLayout>findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = ViewIds.textInputLayout;
            TextInputLayout inputLayout = ViewBindings.<TextInputLayout>findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type fails this cast with
            // ClassCastException.
            return new SearchBarBinding((ConstraintLayout) rootView, actionButton, iconImage,
                    inputField, containerLayout, inputLayout);
        }
        // Resolves the id to its resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SearchBarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Detached inflate so bind receives the search bar root rather than parent; the root is
        // added to parent only on request.
        View root = inflater.inflate(LargeResourceIds.searchBar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
