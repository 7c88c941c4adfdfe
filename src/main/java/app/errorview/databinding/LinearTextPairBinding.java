/*
 * Typed wrapper for a LinearLayout holding two texts, bound from an already inflated view such as
 * the footer section that the screen bindings pass in. The root also serves as the container
 * field. bind throws, naming the first of the two text ids it could not find.
 */
package app.errorview.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.sollatra.basemodule.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class LinearTextPairBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    private LinearTextPairBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
        @NonNull TextView firstText,
        @NonNull TextView secondText) {
        this.rootView = rootView;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearTextPairBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException instead of the missing-id error. container and rootView end up as the
        // same object.
        LinearLayout container = (LinearLayout) rootView;
        int id;
        missingId: {
            id = ViewIds.footerFirstText;
            // The first text is checked first, so a section missing both texts reports the
            // footerFirstText id.
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = ViewIds.footerSecondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            return new LinearTextPairBinding((LinearLayout) rootView, container, firstText,
                    secondText);
        }
        // Reached only through a break, when id still holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
