/*
 * Typed holder for a two-text header whose root is a RelativeLayout. inflate builds it detached
 * and passes the root to bind, which resolves the subtitle and then the title by id, throwing with
 * the name of whichever is missing first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LargeResourceIds;
import app.resources2.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class TitleSubtitleBinding implements ViewBinding {

    public final TextView subtitleText;

    public final TextView titleText;

    private TitleSubtitleBinding(RelativeLayout rootView, TextView subtitleText,
            TextView titleText) {
        this.root = rootView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    private final RelativeLayout root;

    /**
     * The subtitle is checked first, so if both texts are absent the error names the subtitle;
     * rootView must be a RelativeLayout for the final cast.
     */
    public static TitleSubtitleBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.headerSubtitleText;
            TextView subtitleText = ViewBindings.<TextView>findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.headerTitleText;
            TextView titleText = ViewBindings.<TextView>findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new TitleSubtitleBinding((RelativeLayout) rootView, subtitleText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TitleSubtitleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Detached inflate yields the header root for bind; it is added to parent only when
        // attachToParent is true.
        View root = inflater.inflate(LargeResourceIds.titleSubtitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
