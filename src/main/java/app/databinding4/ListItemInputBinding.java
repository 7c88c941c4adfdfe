/*
 * View binding for the list input row layout, with no variables and no rebinding, only seven final
 * view references found once. inflate creates the row and hands its root to bind, which looks up
 * six child views by id in a fixed order and builds the binding only if every one is present. The
 * first id that is not found ends the lookup with a NullPointerException naming that id. getRoot
 * returns the RelativeLayout the row was bound from.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ListItemInputBinding implements ViewBinding {
    /**
     * The row's own root, kept private and exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout leftContainer;

    @NonNull
    public final RelativeLayout rightContainer;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final TextInputLayout inputLayout;

    private ListItemInputBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout leftContainer, @NonNull RelativeLayout rightContainer,
            @NonNull LinearLayout footerLayout, @NonNull TextView labelView,
            @NonNull TextInputEditText inputField, @NonNull TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.footerLayout = footerLayout;
        this.labelView = labelView;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the row itself rather than parent; it is
        // added to parent by hand only when attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.list_item_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemInputBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the view
        // that was not found.
        int id;
        // Every failed lookup breaks out of this labeled block; success returns from inside it, so
        // reaching the code after the block always means a view is missing.
        missingId: {
            id = R.id.left_container;
            RelativeLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) {
                break missingId;
            }

            id = R.id.right_container;
            RelativeLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.label_view;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = R.id.input_field;
            TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout, so bind also requires the row root itself to be
            // of that type.
            return new ListItemInputBinding((RelativeLayout) rootView, leftContainer, rightContainer,
                    footerLayout, labelView, inputField, inputLayout);
        }
        // Example: if label_view is absent, the first three lookups succeed, id is left at
        // R.id.label_view, and the exception message carries that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
