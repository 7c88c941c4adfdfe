/*
 * Binds the layout of a group of select lists for code that fills it by hand. inflate creates the
 * views, and bind finds the subtitle, the help link, the container for the selects and the error
 * text by id. Each lookup must succeed or bind throws, so callers can use all four fields without
 * null checks. No data is kept here: callers add the selects to formSelectionContainer and write
 * actionView themselves.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.globalapp.R;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * View binding of minolio_linear_layout_text.xml. A group of select lists: its title, help link, the selects and the error text.
 */
@Instrumented
public final class LinearLayoutTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView formSelectionLink;

    /**
     * Being a LinearLayout, it stacks the select views in its set orientation, in the order they
     * are added.
     */
    @NonNull
    public final LinearLayout formSelectionContainer;

    @NonNull
    public final TextView actionView;

    private LinearLayoutTextBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitleView, @NonNull TextView formSelectionLink, @NonNull LinearLayout formSelectionContainer, @NonNull TextView actionView) {
        this.rootView = rootView;
        this.subtitleView = subtitleView;
        this.formSelectionLink = formSelectionLink;
        this.formSelectionContainer = formSelectionContainer;
        this.actionView = actionView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearLayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearLayoutTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                 boolean attachToParent) {
        // The view is inflated detached even when attachToParent is true, then added by hand, so
        // bind always gets the layout's root and not the parent.
        View root = inflater.inflate(R.layout.minolio_linear_layout_text, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException when the view lacks one of the bound children.
     */
    @NonNull
    public static LinearLayoutTextBinding bind(@NonNull View rootView) {
        TextView subtitleView = rootView.findViewById(R.id.minolio_linear_layout_text_subtitle_view);
        if (subtitleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minolio_linear_layout_text_subtitle_view));
        }
        TextView formSelectionLink = rootView.findViewById(R.id.minolio_linear_layout_text_form_selection_link);
        if (formSelectionLink == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minolio_linear_layout_text_form_selection_link));
        }
        LinearLayout formSelectionContainer = rootView.findViewById(R.id.minolio_linear_layout_text_form_selection_container);
        if (formSelectionContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minolio_linear_layout_text_form_selection_container));
        }
        // Checked last, so a layout missing both the link and this view reports only the link.
        TextView actionView = rootView.findViewById(R.id.minolio_linear_layout_text_action_view);
        if (actionView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minolio_linear_layout_text_action_view));
        }
        // The argument order matches the constructor: subtitle, link, container, error text.
        // Swapping two of the TextViews here would still compile but bind the wrong views.
        return new LinearLayoutTextBinding((LinearLayout) rootView, subtitleView, formSelectionLink, formSelectionContainer, actionView);
    }
}
