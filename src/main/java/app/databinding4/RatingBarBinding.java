/*
 * Gives typed access to a rating bar layout: inflate builds the view tree unattached and hands it
 * to bind, which finds the rating bar and its label by id and wraps them with the root.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cache.AppResources.LayoutIds;
import app.cache.AppResources.ViewResources;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class RatingBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView ratingLabel;

    private RatingBarBinding(@NonNull RelativeLayout rootView, @NonNull RatingBar ratingBar,
            @NonNull TextView ratingLabel) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
        this.ratingLabel = ratingLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false makes inflate return the layout root itself rather than the parent,
        // while the parent still shapes its layout parameters; addView then attaches on request
        // and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.rating_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingBarBinding bind(@NonNull View rootView) {
        // Each required child view is looked up; a missing one ends in an exception naming its id.
        int id;
        missingId: {
            // The rating bar is checked first, so when both views are missing the exception names
            // the rating bar's id.
            id = ViewResources.rating_bar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = ViewResources.rating_label;
            TextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
            if (ratingLabel == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type fails at this cast with
            // ClassCastException.
            return new RatingBarBinding((RelativeLayout) rootView, ratingBar, ratingLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
