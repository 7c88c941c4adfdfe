/*
 * Typed view-binding wrapper for a text input screen. It has a RelativeLayout root with a Material
 * TextInputLayout, its edit field, and included header and footer sections. bind looks up the edit
 * field, header, footer and input layout in that order, delegating the sections to
 * TwoTextRowBinding and LinearTextPairBinding. It throws, naming the first id that is missing.
 */
package app.errorview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.sollatra.basemodule.LayoutIds;
import au.com.sollatra.basemodule.ViewIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class TextInputScreenBinding implements ViewBinding {
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final LinearTextPairBinding footerBinding;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TwoTextRowBinding headerBinding;

    /**
     * Parameter order follows the call in bind, not field order, so both must change together.
     */
    private TextInputScreenBinding(@NonNull RelativeLayout rootView,
        @NonNull TextInputEditText inputField, @NonNull TwoTextRowBinding headerBinding,
        @NonNull LinearTextPairBinding footerBinding,
        @NonNull TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.footerBinding = footerBinding;
        this.headerBinding = headerBinding;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextInputScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Created unattached and added only on request. With attachToParent true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.textInputScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextInputScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The edit field is found before the input layout, so when both are missing the
            // message names the edit field's id.
            id = ViewIds.inputField;
            TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = ViewIds.header;
            View _header = ViewBindings.findChildViewById(rootView, id);
            if (_header == null) {
                break missingId;
            }

            // A missing header text throws here with its own id, before the footer and input
            // layout are checked.
            TwoTextRowBinding headerBinding = TwoTextRowBinding.bind(_header);

            id = ViewIds.footer;
            View _footer = ViewBindings.findChildViewById(rootView, id);
            if (_footer == null) {
                break missingId;
            }

            // Requires the footer root to be a LinearLayout holding both footer texts.
            LinearTextPairBinding footerBinding = LinearTextPairBinding.bind(_footer);

            id = ViewIds.inputLayout;
            // Looked up by its own id rather than as the edit field's parent; nothing here checks
            // that one contains the other.
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type throws ClassCastException.
            return new TextInputScreenBinding((RelativeLayout) rootView, inputField, headerBinding,
                    footerBinding, inputLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
