/*
 * Typed wrapper for a layout with one child view, inflated straight into a parent. inflate
 * attaches the layout to the parent, and bind finds the child by id under whatever root it
 * receives; that root is what getRoot then returns.
 */
package app.errorview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.sollatra.basemodule.LayoutIds;
import au.com.sollatra.basemodule.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SingleViewBinding implements ViewBinding {
    @NonNull
    public final View childView;
    @NonNull
    private final View rootView;

    private SingleViewBinding(@NonNull View rootView, @NonNull View childView) {
        this.rootView = rootView;
        this.childView = childView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleViewBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Enforces the non-null contract for callers that pass null anyway; the message names the
        // parameter.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.singleView, parent);
        // Binding against parent means getRoot returns the caller's parent, not a view created
        // from this layout.
        return bind(parent);
    }

    @NonNull
    public static SingleViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.childView;
            // Typed as View, so a widget of any type with this id is accepted.
            View childView = ViewBindings.findChildViewById(rootView, id);
            if (childView == null) {
                break missingId;
            }

            return new SingleViewBinding(rootView, childView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
