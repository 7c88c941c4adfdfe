/*
 * Typed view-binding wrapper for a screen with a RelativeLayout root, a content ConstraintLayout,
 * a title text, and included header and footer sections. bind finds each view by id. For the
 * header and footer it finds the section root and hands it to TwoTextRowBinding.bind or
 * LinearTextPairBinding.bind, so a screen wrapper exists only when both nested wrappers bound as
 * well. A missing id at any level ends in a NullPointerException naming that id.
 */
package app.errorview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.sollatra.basemodule.LayoutIds;
import au.com.sollatra.basemodule.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class HeaderScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearTextPairBinding footerBinding;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TwoTextRowBinding headerBinding;

    /**
     * Parameter order follows bind's call, not the field order, so reordering either side must be
     * done in both places.
     */
    private HeaderScreenBinding(@NonNull RelativeLayout rootView,
        @NonNull ConstraintLayout contentLayout, @NonNull TwoTextRowBinding headerBinding,
        @NonNull LinearTextPairBinding footerBinding, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.footerBinding = footerBinding;
        this.headerBinding = headerBinding;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The layout is created unattached and added only on request. With attachToParent true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.headerScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // Looked up as a plain View because it is the root of an included section rather than
            // a single widget.
            id = ViewIds.header;
            View _header = ViewBindings.findChildViewById(rootView, id);
            if (_header == null) {
                break missingId;
            }

            // Any id missing inside the header section throws from TwoTextRowBinding.bind with
            // that id's name, before the footer is checked.
            TwoTextRowBinding headerBinding = TwoTextRowBinding.bind(_header);

            id = ViewIds.footer;
            View _footer = ViewBindings.findChildViewById(rootView, id);
            if (_footer == null) {
                break missingId;
            }

            // The footer's inner ids are checked by LinearTextPairBinding.bind, which also
            // requires the footer root to be a LinearLayout.
            LinearTextPairBinding footerBinding = LinearTextPairBinding.bind(_footer);

            id = ViewIds.contentTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type throws ClassCastException
            // here.
            return new HeaderScreenBinding((RelativeLayout) rootView, contentLayout, headerBinding,
                    footerBinding, titleText);
        }
        // Because the checks run in order, a layout with the content layout present but no header
        // reports the header id, even if later ids are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
