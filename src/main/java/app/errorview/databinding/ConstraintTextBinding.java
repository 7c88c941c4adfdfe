/*
 * Typed view-binding wrapper for a layout whose root is a ConstraintLayout holding four text
 * labels. inflate creates the layout without attaching it, adds it to the parent if asked, and
 * hands the root to bind. bind looks up each label by id in a fixed order and either returns the
 * wrapper or throws, naming the first id it could not find.
 */
package app.errorview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class ConstraintTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;

    private ConstraintTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelOne,
        @NonNull TextView labelTwo,
        @NonNull TextView labelThree, @NonNull TextView labelFour) {
        this.rootView = rootView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing the parent with attach set to false still lets it supply layout parameters,
        // while the explicit addView below decides attachment. When attachToParent is true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.constraintText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintTextBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the failure path can report which one was
        // missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the shared error path. Only a
        // complete set of views reaches the return.
        missingId: {
            id = ViewIds.labelOne;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = ViewIds.labelTwo;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = ViewIds.labelThree;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = ViewIds.labelFour;
            TextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ConstraintTextBinding((ConstraintLayout) rootView, labelOne, labelTwo,
                    labelThree, labelFour);
        }
        // getResourceName turns the missing id into its resource name for the message. The lookups
        // run in order, so if labelOne is present but labelTwo is absent, labelTwo's name is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
