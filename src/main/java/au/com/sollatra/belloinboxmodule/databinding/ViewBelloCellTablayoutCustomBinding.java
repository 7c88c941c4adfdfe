/*
 * Binds the view_bello_cell_tablayout_custom layout, whose root is itself the one TextView, so
 * text1 and getRoot() are the same object and no child lookup is needed.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.sollatra.belloinboxmodule.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ViewBelloCellTablayoutCustomBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text1;

    private ViewBelloCellTablayoutCustomBinding(@NonNull TextView rootView,
            @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBelloCellTablayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBelloCellTablayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.view_bello_cell_tablayout_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBelloCellTablayoutCustomBinding bind(@NonNull View rootView) {
        // With nothing to look up there is no missing-id path, so a null root is the only failure
        // reported this way, with the bare message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails here with ClassCastException.
        TextView text1 = (TextView) rootView;

        return new ViewBelloCellTablayoutCustomBinding((TextView) rootView, text1);
    }
}
