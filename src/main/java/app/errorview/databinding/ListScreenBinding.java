/*
 * Typed view-binding wrapper for a list screen. It has a RelativeLayout root with title and
 * subtitle texts, a LinearLayout container for rows, and included header and footer sections bound
 * through TwoTextRowBinding and LinearTextPairBinding. inflate creates the layout unattached, adds
 * it if asked, then binds. bind checks the ids in a fixed order (title, container, header,
 * subtitle, footer) and reports the first one missing.
 */
package app.errorview.databinding;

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

import au.com.sollatra.basemodule.LayoutIds;
import au.com.sollatra.basemodule.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearTextPairBinding footerBinding;
    @NonNull
    public final TwoTextRowBinding headerBinding;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Parameter order follows bind's lookup order, not field order, so changes must keep the call
     * in bind in step.
     */
    private ListScreenBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView titleText,
        @NonNull LinearLayout listContainer, @NonNull TwoTextRowBinding headerBinding,
        @NonNull TextView subtitleText,
        @NonNull LinearTextPairBinding footerBinding) {
        this.rootView = rootView;
        this.listContainer = listContainer;
        this.subtitleText = subtitleText;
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
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Created unattached and added only on request. With attachToParent true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.listScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.listTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.listContainer;
            // Typed as LinearLayout; a view of another type with this id throws ClassCastException
            // instead of the missing-id error.
            LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            id = ViewIds.header;
            View _header = ViewBindings.findChildViewById(rootView, id);
            if (_header == null) {
                break missingId;
            }

            // Header inner ids are checked here, so a missing header text throws before the
            // subtitle and footer are looked up.
            TwoTextRowBinding headerBinding = TwoTextRowBinding.bind(_header);

            id = ViewIds.listSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.footer;
            View _footer = ViewBindings.findChildViewById(rootView, id);
            if (_footer == null) {
                break missingId;
            }

            // Binds the footer section, which must have a LinearLayout root with both footer
            // texts.
            LinearTextPairBinding footerBinding = LinearTextPairBinding.bind(_footer);

            // The root must be a RelativeLayout; any other root type throws ClassCastException.
            return new ListScreenBinding((RelativeLayout) rootView, titleText, listContainer,
                    headerBinding, subtitleText, footerBinding);
        }
        // For example, with title, container and header present but the subtitle absent, id still
        // holds the subtitle id, so its name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
