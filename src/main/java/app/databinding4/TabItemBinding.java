/*
 * Wraps a tab item layout: inflate builds it unattached, attaches it on request and passes the
 * root to bind, which finds the one required child by id and keeps it beside the root.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cache.AppResources.LayoutIds;
import app.cache.AppResources.ViewResources;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class TabItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout layout;

    private TabItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout) {
        this.rootView = rootView;
        this.layout = layout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the returned view is the layout root; a true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(LayoutIds.tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemBinding bind(@NonNull View rootView) {
        // The required child view is looked up; a missing one ends in an exception naming its id.
        int id;
        missingId: {
            id = ViewResources.layout;
            RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so another root type throws ClassCastException;
            // the layout field is a separate view found beneath the root.
            return new TabItemBinding((RelativeLayout) rootView, layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
