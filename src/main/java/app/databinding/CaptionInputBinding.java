/*
 * Typed holder for the three views of the caption input layout. inflate builds the layout and
 * hands its root to bind, which finds each required child by id and throws with the resource name
 * of the first one missing. The resulting object only stores references and does no further work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LargeResourceIds;
import app.resources2.ViewIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class CaptionInputBinding implements ViewBinding {

    public final TextView captionText;

    public final TextInputEditText inputField;

    public final TextInputLayout inputLayout;

    private CaptionInputBinding(ConstraintLayout rootView,
            TextInputEditText inputField, TextView captionText,
            TextInputLayout inputLayout) {
        this.root = rootView;
        this.inputField = inputField;
        this.captionText = captionText;
        this.inputLayout = inputLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    private final ConstraintLayout root;

    /**
     * Looks up the field, then the label, then the layout, in that order. The labeled block lets
     * any failed lookup jump straight to the error path with id still set to the view that was not
     * found. rootView must be a ConstraintLayout or the final cast throws ClassCastException.
     */
    public static CaptionInputBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.captionInputField;
            TextInputEditText inputField = ViewBindings.<TextInputEditText>findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = ViewIds.captionLabelText;
            TextView captionText = ViewBindings.<TextView>findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = ViewIds.captionInputLayout;
            TextInputLayout inputLayout = ViewBindings.<TextInputLayout>findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            return new CaptionInputBinding((ConstraintLayout) rootView, inputField, captionText,
                    inputLayout);
        }
        // Turns the numeric id into its readable resource name for the message; only the first
        // missing view is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CaptionInputBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // is what bind needs; attaching is done by hand afterwards.
        View root = inflater.inflate(LargeResourceIds.captionInput, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
