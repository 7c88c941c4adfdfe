/*
 * Typed view-binding wrapper for a screen whose ConstraintLayout root holds included header and
 * footer sections and a RecyclerView. bind resolves the header, then the footer, through their own
 * bind methods, then finds the RecyclerView. It throws a NullPointerException naming the first id
 * not found. inflate optionally adds the inflated root to a parent before binding.
 */
package app.errorview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.sollatra.basemodule.LayoutIds;
import au.com.sollatra.basemodule.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class RecyclerScreenBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearTextPairBinding footerBinding;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TwoTextRowBinding headerBinding;

    private RecyclerScreenBinding(@NonNull ConstraintLayout rootView,
        @NonNull TwoTextRowBinding headerBinding,
        @NonNull LinearTextPairBinding footerBinding,
        @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.footerBinding = footerBinding;
        this.headerBinding = headerBinding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Created unattached and added only on request. With attachToParent true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.recyclerScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The header is looked up first, so a layout missing both the header and the footer
            // reports the header id.
            id = ViewIds.header;
            View _header = ViewBindings.findChildViewById(rootView, id);
            if (_header == null) {
                break missingId;
            }

            // Fails inside TwoTextRowBinding.bind, naming the inner id, if a header text is
            // missing.
            TwoTextRowBinding headerBinding = TwoTextRowBinding.bind(_header);

            id = ViewIds.footer;
            View _footer = ViewBindings.findChildViewById(rootView, id);
            if (_footer == null) {
                break missingId;
            }

            // Fails inside LinearTextPairBinding.bind if the footer root is not a LinearLayout or
            // lacks a text.
            LinearTextPairBinding footerBinding = LinearTextPairBinding.bind(_footer);

            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException.
            return new RecyclerScreenBinding((ConstraintLayout) rootView, headerBinding,
                    footerBinding, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
