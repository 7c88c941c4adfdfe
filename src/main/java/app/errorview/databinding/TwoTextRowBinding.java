/*
 * Typed wrapper for a LinearLayout holding two texts, bound from an existing view such as the
 * header sections the screen bindings pass in. bind finds the first and second text by id and
 * throws, naming the first missing one.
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
public final class TwoTextRowBinding implements ViewBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    private final LinearLayout rootView;

    private TwoTextRowBinding(@NonNull LinearLayout rootView,
        @NonNull TextView firstText,
        @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoTextRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ids are checked in order, so a row missing both texts reports the
            // headerFirstText id.
            id = ViewIds.headerFirstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = ViewIds.headerSecondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // The cast comes after both lookups, so a root that is not a LinearLayout but has both
            // texts throws ClassCastException here.
            return new TwoTextRowBinding((LinearLayout) rootView, firstText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
